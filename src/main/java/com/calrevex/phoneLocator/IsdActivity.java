/*
 * Looks up a country's international dialling code. onCreate reads the countries.json asset and
 * walks its "allCountries" array. It fills the countries list, which feeds the autocomplete
 * suggestions, and the countryCodes map from each name to its dial_code. btn_cardStart, bound as a
 * click handler, hides the keyboard, looks up the typed name and shows or hides the result row. It
 * depends on onCreate having filled the map.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import app.listeners.AdManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IsdActivity extends Activity {
    /**
     * Country names in file order, used as the autocomplete suggestions.
     */
    public ArrayList<String> countries;
    /**
     * Maps each name to its code; if a name appears twice in the file, the code read last wins.
     */
    public HashMap<String, String> countryCodes;
    public AutoCompleteTextView searchInput;
    public TextView countryText;
    public TextView codeText;
    public LinearLayout resultLayout;

    public void btn_cardStart(View view) {
        try {
            View view2 = getCurrentFocus();
            if (view2 != null) {
                InputMethodManager imm = (InputMethodManager) getApplication().getSystemService("input_method");
                imm.hideSoftInputFromWindow(view2.getWindowToken(), 2);
            }
            String countryName = this.searchInput.getText().toString().trim();
            // An empty or whitespace-only entry does nothing, so any earlier result stays on
            // screen.
            if (!countryName.equals("")) {
                // This is an exact, case-sensitive match on the trimmed name. An unknown name
                // gives null and hides the result of an earlier lookup.
                String countryCode = this.countryCodes.get(countryName);
                // Three outcomes: an unknown name hides the row, an empty code leaves the row as
                // it was, and any other code shows the name and code.
                if (countryCode == null) {
                    this.resultLayout.setVisibility(View.GONE);
                } else if (countryCode.length() != 0) {
                    this.resultLayout.setVisibility(0);
                    this.countryText.setText(countryName);
                    this.codeText.setText(countryCode);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isd);
        AdManager.loadBanner(this, (ViewGroup) findViewById(R.id.ad_layout));
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));
        this.countryCodes = new HashMap<>();
        this.searchInput = (AutoCompleteTextView) findViewById(R.id.autoCompleteText);
        this.countryText = (TextView) findViewById(R.id.txt_countryName);
        this.codeText = (TextView) findViewById(R.id.txt_isdCode);
        this.resultLayout = (LinearLayout) findViewById(R.id.linear_isdResult);
        this.countries = new ArrayList<>();
        try {
            String json;
            try {
                InputStream is = getApplication().getAssets().open("countries.json");
                // The buffer is sized by available() and filled by one read call, and the whole
                // JSON string is built from that buffer.
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                json = null;
            }
            JSONObject obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray("allCountries");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                Log.e("data -", jo_inside.getString("name"));
                String country = jo_inside.getString("name");
                // getString throws JSONException when an entry lacks "name" or "dial_code". The
                // outer catch then ends the loop, and the entries read before that one stay
                // loaded.
                String code = jo_inside.getString("dial_code");
                this.countries.add(country);
                this.countryCodes.put(country, code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is set even when a JSONException cut loading short; it then offers only the
        // names read before the failure.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.countries);
        this.searchInput.setAdapter(adapter);
    }

    public void btn_back(View view) {
        finish();
    }
}
