/*
 * Lets the user pick a country and a city and shows that city's phone code. For each supported
 * country, a JSON asset holds an array under the lower-cased country key, and each entry has
 * "Description" and "Phone Code". loadCities fills cityNames, which feeds the autocomplete, and
 * cityCodes, which maps name to code. btn_cardStart looks up the typed city in cityCodes and shows
 * the result. Pakistan's list loads at start whatever the picker's default country is.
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
import android.widget.Toast;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.listeners.AdManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StdActivity extends Activity {
    public CountryCodePicker countryPicker;
    public TextView cityNameView,stdCodeView;
    public AutoCompleteTextView cityInput;
    public LinearLayout resultLayout;
    public ArrayList<String> cityNames;
    public HashMap<String, String> cityCodes;
    public String countryName;
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_std);
        AdManager.loadBanner(this, (android.view.ViewGroup) findViewById(R.id.ad_layout));
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));

        countryPicker = findViewById(R.id.ccp_std);
        cityInput = findViewById(R.id.autoCompleteTextStd);
        cityNameView = findViewById(R.id.txt_cityName);
        stdCodeView = findViewById(R.id.txt_stdCode);
        resultLayout = findViewById(R.id.linear_stdResult);
        cityNames = new ArrayList<>();
        cityCodes = new HashMap<>();
        countryName = countryPicker.getDefaultCountryName();

        readAssetFile("pakistan.json");
        loadCities("pakistan.json", "pakistan");


        countryPicker.setOnCountryChangeListener(countryCodePicker -> {
            String selectedCountry = countryCodePicker.name;
            countryName = selectedCountry;
            String fileName;
            String countryKey;
            // The match ignores case: "India" loads india.json with key "india". Any other country
            // shows a toast and returns, leaving the previous city list in place.
            if (countryName.toLowerCase().equals("pakistan")) {
                fileName = "pakistan.json";
                countryKey = "pakistan";
            } else if (countryName.toLowerCase().equals("india")) {
                fileName = "india.json";
                countryKey = "india";
            }
            else if (countryName.toLowerCase().equals("bangladesh")) {
                fileName = "bangladesh.json";
                countryKey = "bangladesh";
            }
            else if (countryName.toLowerCase().equals("afghanistan")) {
                fileName = "afghanistan.json";
                countryKey = "afghanistan";
            } else {
                Toast.makeText(StdActivity.this, "No cities found against this country", Toast.LENGTH_SHORT).show();
                return;
            }
            readAssetFile(fileName);
            loadCities(fileName, countryKey);
        });
    }

    public void btn_back(View view) {
        finish();

    }

    public void btn_cardStart(View view) {
        try {
            // Flag 2 is HIDE_NOT_ALWAYS.
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getApplication().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
            }
            // The lookup needs the exact trimmed name: "Lahore " becomes "Lahore".
            String cityName = cityInput.getText().toString().trim();
            if (!cityName.equals("")) {
                // A name that is not in cityCodes gives null, whose length call throws into the
                // empty catch, so the screen does not change.
                String key = cityCodes.get(cityName);
                // An empty code also leaves the result area as it was.
                if (key.length() != 0) {
                    resultLayout.setVisibility(View.VISIBLE);
                    cityNameView.setText(cityName);
                    stdCodeView.setText(key);
                }
            }
        } catch (Exception e) {
        }
    }

    public final void loadCities(String fileName, String countryKey) {
        // Only the name list is cleared. cityCodes keeps entries from countries loaded earlier, so
        // they still resolve in btn_cardStart, and a name that appears again takes the latest
        // code.
        cityNames.clear();
        try {
            JSONArray cities = new JSONObject(readAssetFile(fileName)).getJSONArray(countryKey.toLowerCase());
            // A malformed entry throws a JSONException that ends the loop, and the cities read
            // before it stay loaded.
            for (int i = 0; i < cities.length(); i++) {
                JSONObject city = cities.getJSONObject(i);
                Log.e("data -", city.getString("Description"));
                String description = city.getString("Description");
                String phoneCode = city.getString("Phone Code");
                this.cityNames.add(description);
                this.cityCodes.put(description, phoneCode);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is rebuilt from cityNames on every load, so the suggestions show only the
        // latest country.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.cityNames);
        this.cityInput.setAdapter(arrayAdapter);
    }


    public final String readAssetFile(String file) {
        String content = null;
        try {
            InputStream stream = getApplication().getAssets().open(file);
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8.
            // On IOException the method returns null.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            content = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }
}
