/*
 * Looks up a phone number entered with a country code and shows the result on a map. Startup
 * fetches the device location. Without location permission it requests it under code 101 and
 * retries once granted; with permission, the last known location is stored, the map fragment is
 * loaded, and onMapReady keeps the map and marks that point. The search handler btn_countryPicker
 * moves the marker to the selected country's stored coordinates, searches the device contacts,
 * guesses a carrier from the digits and reveals the result panel. onClick then dials, texts or
 * adds the number, or hides the panel. The map buttons refresh the map or switch its type once it
 * exists.
 */
package com.calrevex.phoneLocator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import countries.CountryInfo;

import app.listeners.AdManager;
import app.listeners.CancelDialogListener;
import helpers.CountryCoordinates;
import app.listeners.SearchLocationSettingsListener;

import location.LocationClient;
import location.LocationServicesHelper;

import services.ServiceApi;

import tasks.SuccessListener;

public class SearchPhoneNumber extends Activity implements OnMapReadyCallback, View.OnClickListener {
    public CountryCodePicker countryCodePicker;
    public EditText numberInput;
    public TextView contactNameText, providerText, countryNameText;
    /**
     * contactName holds the last search's matching contact, or "" when nothing matched; the
     * add-contact click reads it.
     */
    public String countryName, countryCode, countryIso, contactName = "";
    public double latitude, longitude;
    public ImageButton closeButton;
    public ScrollView mapScrollView;
    /**
     * Null until onMapReady runs.
     */
    public GoogleMap googleMap;
    public LocationClient locationClient;
    public Location lastLocation;
    public MarkerOptions marker;
    public SharedPreferences prefs;

    /**
     * Centres the camera on the point, then zooms to level 5 there, and adds a marker titled with
     * the current countryName. Markers accumulate, so callers clear the map first. googleMap must
     * be non-null, which holds in onMapReady and behind the search handler's check.
     */
    public final void showLocation(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        marker = new MarkerOptions();
        marker.position = latLng;
        marker.title = countryName;
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5));
        googleMap.addMarker(marker);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.layout.activity_search_phone_number);
        AdManager.loadBanner(this, findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.ad_layout));
        //per device status bar change color
        @SuppressLint("WrongConstant") Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getApplicationContext().getColor(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.color.my_statusbar_color));
        ServiceApi<ServiceApi.Options.NoOptions> locationApi = LocationServicesHelper.API;
        this.locationClient = new LocationClient(this);
        requestLocation();
        prefs = getSharedPreferences("user_data",MODE_PRIVATE);
        countryName= prefs.getString("country_name","noData");
        countryCode= prefs.getString("country_code","noData");
        // All three are replaced just below by the picker's default country, which the picker
        // shows until another country is picked.
        countryIso= prefs.getString("country_iso","noData");

        locationClient = new LocationClient(this);
        countryCodePicker = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.ccp_contactSearch);
        countryName = countryCodePicker.getDefaultCountryName();
        countryCode = countryCodePicker.getDefaultCountryCode();
        countryIso = countryCodePicker.getDefaultCountryNameCode();
        numberInput = (EditText) findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.edt_enterNumber);
        contactNameText = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.txt_searchContactName);
        providerText = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.txt_search_provider);
        countryNameText = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.txt_searchCountryName);

        LinearLayout searchCall = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.linear_searchCall);
        searchCall.setOnClickListener(this);

        LinearLayout searchMessage = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.linear_searchMessage);
        searchMessage.setOnClickListener(this);

        LinearLayout searchAddContact = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.linear_searchAddContact);
        searchAddContact.setOnClickListener(this);

        closeButton = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.imgBtn_hideActivity);
        mapScrollView = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.scrollView_serach);

        closeButton.setOnClickListener(this);

        RoomDatabase.Builder<MyDatabase> databaseBuilder = Room.databaseBuilder(this, MyDatabase.class, "CallLocatorDb");
        databaseBuilder.allowMainThreadQueries();
        MyDatabase database = databaseBuilder.build();
        // Clearing the input stops a number typed for the previous code from being searched under
        // the new one.
        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(CountryInfo country) {
                numberInput.setText("");
                countryName = country.name;
                countryCode = country.phoneCode;
                countryIso = country.iso;
            }
        });

        //for check does user turned on gps
        final LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Only when the GPS provider is off does a non-cancelable prompt appear; the Yes and No
        // choices go to SearchLocationSettingsListener and CancelDialogListener.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new SearchLocationSettingsListener(this))
                    .setNegativeButton("No", new CancelDialogListener());
            AlertDialog alert = builder.create();
            alert.show();
        }

    }

    public final void requestLocation() {
               //check for runtime permission
        if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0 && checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0) {
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 101);
            return;
        }
        // if permission already granted for location then get location and map will be drawn automatically
        locationClient.getLastLocation().addOnSuccessListener(new SuccessListener() {
            @Override
            public void onSuccess(Object location) {
                // A null last location (no fix yet) leaves the map unloaded. lastLocation is
                // assigned before getMapAsync, which onMapReady relies on.
                if (location != null) {
                    lastLocation = (Location) location;
                    ((SupportMapFragment) SearchPhoneNumber.this.getFragmentManager().findFragmentById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.map)).getMapAsync(SearchPhoneNumber.this);
                }
            }
        });
    }

    /**
     * googleMap is assigned only in onMapReady; before that these map handlers leave the map alone.
     */
    public void btn_MapRefresh(View view) {
        if (googleMap != null) googleMap.clear();
        numberInput.setText("");
        // Reloads the last location so the map is re-marked after the clear above.
        requestLocation();
        Toast.makeText(this, "Refreshed", Toast.LENGTH_SHORT).show();
    }

    public void btn_back(View view) {
        finish();
    }

    public void btn_normalMap(View view) {
        // 1 and 2 are GoogleMap.MAP_TYPE_NORMAL and MAP_TYPE_SATELLITE.
        if (googleMap != null) googleMap.setMapType(1);
    }

    public void map_satellite(View view) {
        if (googleMap != null) googleMap.setMapType(2);
    }

    public void btn_countryPicker(View view) {

        //for hide phone keyboard
        View v= this.getCurrentFocus();
        if(v!=null){
             InputMethodManager imm = (InputMethodManager)getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        String number = numberInput.getText().toString().trim();
        // The dial prefix comes from the picker's current selection, while the name and ISO come
        // from the fields the listener maintains.
        String country_code = countryCodePicker.getSelectedCountryCode();
        // The minimum of 3 characters also keeps the substrings below in range. "+", at least one
        // code digit and three characters make at least 5 characters for substring(1,4). "+92"
        // plus three characters makes the 6 that substring(4,6) needs.
        if (number.length()<3){
            Toast.makeText(this, "Please enter Valid Number", Toast.LENGTH_SHORT).show();
            return;
        }

        //look up the coordinates of the selected country
        String countryIsoCode= countryIso.toUpperCase();
        CountryCoordinates cIso= new CountryCoordinates();
        latitude= cIso.get(countryIsoCode).latitude;
        longitude= cIso.get(countryIsoCode).longitude;

        //clear the map and show the marker of the selected country, once the map is ready
        if (googleMap != null) {
            googleMap.clear();
            showLocation(latitude, longitude);
        }

        // Scans every phone row and compares the trimmed stored number with "+"+code+input or the
        // bare input, so for code "92" and input "3001234567" either "+923001234567" or
        // "3001234567" matches. "0300 1234567" does not. A later matching row overwrites an
        // earlier one.
        ContentResolver cr = this.getContentResolver();
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        String contactName = "";
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String num = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            num= num.trim();
            if ((num.equals("+" + country_code + number)) || (num.equals(number))) {
                contactName = id;
            }
        }
        cursor.close();
        // Kept for the add-contact click, which offers insertion only when this is empty.
        this.contactName=contactName;
        if (contactName.equals("")) {
            // With no match the formatted number is shown instead, for example "+92 3001234567".
            contactNameText.setText("+" + country_code + " " + number);
        } else {
            contactNameText.setText(this.contactName);
        }
        countryNameText.setText(countryName);
        number= "+" + country_code + number;
        int simCode = 99;
        // Characters 1-3 follow the "+". For code "92" and number "3001234567", "+923001234567"
        // gives "923" and digits 4-5 "00", so simCode is 0. With "03001234567", "+9203001234567"
        // gives "920" and digits 5-6 "00"; a shorter one such as "+92012" has no digits 5-6.
        // Any other prefix keeps 99.
        if(number.substring(1,4).equals("920") && number.length() >= 7){
            simCode = Integer.parseInt(number.substring(5, 7));
        } else if(number.substring(1,4).equals("923")){
            simCode = Integer.parseInt(number.substring(4, 6));
        }
        // The ranges go by tens. "+923451234567" gives 45, which is Telenor; an unmatched prefix
        // keeps 99 and shows "Unknown".
        if (simCode < 10) {
            providerText.setText("Jazz");
        } else if (simCode > 9 && simCode < 20) {
            providerText.setText("Zong");
        } else if (simCode > 19 && simCode < 30) {
            providerText.setText("Warid");
        } else if (simCode > 29 && simCode < 40) {
            providerText.setText("Ufone");
        } else if (simCode > 39 && simCode < 50) {
            providerText.setText("Telenor");
        } else {
            providerText.setText("Unknown");
        }
        countryNameText.setText(countryName);
        // Reveals the result panel that the close button hides again.
        mapScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.linear_searchCall:
                // Builds the number from the countryCode field and the raw input text, not from
                // the trimmed value the search used.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+" + countryCode + numberInput.getText().toString()));
                startActivity(intent);
                break;

            case com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.linear_searchMessage:
                try{
                    intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("smsto:" + "+" + countryCode + numberInput.getText().toString()));
                    intent.putExtra("sms_body", "");
                    // A failure to start the SMS activity is caught and only logged.
                    startActivity(intent);
                } catch (Exception e){
                    Log.d("Error","Error");
                }
                break;

            case com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.linear_searchAddContact:
                // contactName starts as "", so adding is offered even before any search.
                if (contactName.equals("")) {
                    intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                    intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, "+" + countryCode + numberInput.getText().toString());
                    startActivity(intent);
                }
                else{
                    Toast.makeText(this, "Contact Already Exist.", Toast.LENGTH_SHORT).show();
                }
                 break;

            case com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.imgBtn_hideActivity:
                // Only the panel is hidden; the map and its marker stay.
                mapScrollView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onMapReady(GoogleMap g_map) {
        googleMap = g_map;
        // requestLocation sets lastLocation before calling getMapAsync, so it is non-null on that
        // path.
        showLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code 101 used in requestLocation is handled.
        if (requestCode != 101) return;
        // 0 is PERMISSION_GRANTED; on a grant the lookup is retried. A denial leaves the map
        // unloaded.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            requestLocation();
        }
    }
}
