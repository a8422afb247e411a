/*
 * Activity that centres a Google map on the device's location, moves the marker to a picked
 * country's coordinates, and shares the last known position as a maps link. onCreate creates the
 * location client and calls requestLocation. requestLocation either asks for permission (answered
 * in onRequestPermissionsResult) or fetches a location whose callback stores currentLocation and
 * attaches the map. onMapReady then keeps the map and centres it on currentLocation. countryName
 * and countryIso start from the picker's default, change with the picker listener, and are read by
 * btn_countryPicker and by showLocationOnMap for the marker title.
 */
package com.calrevex.phoneLocator;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;
import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.listeners.AdManager;
import app.listeners.CloseDialogListener;
import helpers.CountryCoordinates;
import app.listeners.SecondSearchLocationSettingsListener;

import tracker.db.ContactRecord;
import tracker.db.TrackerDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import s3.f;

public class SearchPhoneNumber111 extends Activity implements OnMapReadyCallback, View.OnClickListener {

    public EditText phoneNumberInput;

    public j3.a_2 locationClient;
    public SharedPreferences preferences;
    public String countryName, countryIso;

    public Location currentLocation, savedLocation, gpsLocation, networkLocation;
    public GoogleMap googleMap;
    public MarkerOptions markerOptions;
    public CountryCodePicker countryPicker;
    public double latitude, longitude, countryLatitude, countryLongitude;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 101 is the one requestLocation sends. Only a grant of the first requested
        // permission (0 is PERMISSION_GRANTED) restarts the fetch; a denial or an empty result
        // does nothing.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == 0) {
            requestLocation();
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // This runs only after getMapAsync in requestLocation's success callback, which sets a
        // non-null currentLocation first, so the calls below depend on that order.
        this.googleMap = map;
        showLocationOnMap(currentLocation.getLatitude(), currentLocation.getLongitude());
    }

    /**
     * Needs googleMap to be non-null. Each call adds one more marker, so callers that want a
     * single marker clear the map first. The second moveCamera sets zoom level 5 on the same
     * point.
     */
    public final void showLocationOnMap(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions = new MarkerOptions();
        markerOptions.position = latLng;
        markerOptions.title = countryName;
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5));
        googleMap.addMarker(markerOptions);
    }

    public void btn_countryPicker(View view) {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getApplication().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
        }
        String phoneNumber = phoneNumberInput.getText().toString().trim();
        String selectedCountryCode = countryPicker.getSelectedCountryCode();
        // The length is the only check on the number: "12" shows the toast and returns, while
        // "123" goes on. The map target comes from countryIso, not from the digits.
        if (phoneNumber.length() < 3) {
            Toast.makeText(this, "Please enter Valid Number", Toast.LENGTH_SHORT).show();
            return;
        }
        // The lookup key is the upper-cased ISO code of the picker's default country or of the
        // last picker change.
        String upperCase = countryIso.toUpperCase();
        CountryCoordinates countryMap = new CountryCoordinates();
        // Both coordinates come from the same lookup key, so the marker lands on that country's
        // stored point.
        countryLatitude = countryMap.get(upperCase).latitude;
        countryLongitude = countryMap.get(upperCase).longitude;
        // If the map is not ready yet, the coordinates are kept in the fields but nothing is
        // drawn.
        if (googleMap != null) {
            googleMap.clear();
            showLocationOnMap(countryLatitude, countryLongitude);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_phone_number111);
        AdManager.loadBanner(this, (android.view.ViewGroup) findViewById(R.id.ad_layout));
        Window window = getWindow();
        // 67108864 clears FLAG_TRANSLUCENT_STATUS and Integer.MIN_VALUE adds
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; the window needs this flag for setStatusBarColor to
        // take effect.
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));

        q2.a_2<q2.a_2.c_2.c_3> locationApi = j3.c_2.a;
        // The client must exist before requestLocation, which uses it straight away.
        locationClient = new j3.a_2(this);
        requestLocation();

        // Mode 0 is MODE_PRIVATE. Missing keys read as "noData", and the value under country_code
        // is read but not kept.
        SharedPreferences sharedPreferences = getSharedPreferences("user_data", 0);
        this.preferences = sharedPreferences;
        countryName = sharedPreferences.getString("country_name", "noData");
        this.preferences.getString("country_code", "noData");
        countryIso = this.preferences.getString("country_iso", "noData");
        locationClient = new j3.a_2(this);

        this.countryPicker = findViewById(R.id.ccp_contactSearch);
        // The picker's default country name and ISO code replace the values read from preferences.
        this.countryName = this.countryPicker.getDefaultCountryName();
        this.countryPicker.getDefaultCountryCode();
        countryIso = this.countryPicker.getDefaultCountryNameCode();

        phoneNumberInput = findViewById(R.id.edt_enterNumber);
        findViewById(R.id.linear_searchCallBlock).setOnClickListener(this);
        RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(this, MyDatabase.class, "CallLocatorDb");
        // With main-thread queries allowed, the query below runs synchronously on the UI thread
        // during onCreate.
        builder.allowMainThreadQueries();
        TrackerDao trackerDao = builder.build().trackerDao();
        // reads all stored call blocks
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from callBlocks", 0);
        RoomDatabase database = trackerDao.database;
        // Room returns early from this check when main-thread queries are allowed, so it does not
        // throw here.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        // getColumnIndexOrThrow throws if a column is missing. The finally block still closes the
        // cursor, releases the pooled query and closes the database.
        try {
            int numberIndex = cursor.getColumnIndexOrThrow("contactNumber");
            int nameIndex = cursor.getColumnIndexOrThrow("contactName");
            List<ContactRecord> allCallBlockerInfo = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String contactNumber = cursor.getString(numberIndex);
                String contactName = cursor.getString(nameIndex);
                allCallBlockerInfo.add(new ContactRecord(contactNumber, contactName));
            }
        } finally {
            cursor.close();
            query.release();
            database.close();
        }

        // A picker change clears the typed number and updates the name and ISO code that
        // btn_countryPicker and the marker title use.
        countryPicker.setOnCountryChangeListener((countryCodePicker) -> {

            phoneNumberInput.setText("");
            countryName = countryCodePicker.name;
            countryIso = countryCodePicker.iso;
        });
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            // The dialog cannot be cancelled, so the user must tap Yes, which goes to the settings
            // listener, or No.
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new SecondSearchLocationSettingsListener(this))
                    .setNegativeButton("No", new CloseDialogListener());
            AlertDialog alert = alertBuilder.create();
            alert.show();
        }

    }

    public final void requestLocation() {
        // Permission is requested only when neither fine nor coarse location is granted, so coarse
        // alone is enough to fetch. The request asks only for fine location under code 101.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
        } else {
            locationClient.d()
                    .e(new f() {
                        @Override
                        public final void f(Object result) {
                            // A null result leaves currentLocation and the map as they were.
                            Location location = (Location) result;
                            if (location != null) {
                                currentLocation = location;
                                ((SupportMapFragment) getFragmentManager()
                                        .findFragmentById(R.id.map))
                                        .getMapAsync(SearchPhoneNumber111.this);
                            }
                        }
                    });
        }
    }

    /**
     * Calling requestLocation again re-attaches the map, which centres it on the latest location.
     * Before the map is attached, googleMap is null and these map handlers leave it alone.
     */
    public void btn_MapRefresh(View view) {
        if (googleMap != null) googleMap.clear();
        phoneNumberInput.setText("");
        requestLocation();
        Toast.makeText(this, "Refreshed", Toast.LENGTH_SHORT).show();
    }

    public void btn_back(View view) {
        finish();
    }

    public void btn_normalMap(View view) {
        // Type 1 is MAP_TYPE_NORMAL.
        if (googleMap != null) googleMap.setMapType(1);
    }

    public void map_satellite(View view) {
        // Type 2 is MAP_TYPE_SATELLITE.
        if (googleMap != null) googleMap.setMapType(2);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.linear_searchCallBlock) {

            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // The method returns only when none of the three permissions is granted. If only
            // network state is granted it continues, and a SecurityException from the calls below
            // is caught, leaving the previous values of gpsLocation and networkLocation.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                return;
            }
            try {
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                networkLocation = locationManager.
                        getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            } catch (Exception e) {
                e.printStackTrace();
            }
            //use the last gps fix if there is one, otherwise the one of the network provider.
            if (gpsLocation == null && networkLocation == null) {
                //if both location are null.
                latitude = 0.0;
                longitude = 0.0;
            } else {
                savedLocation = gpsLocation != null ? gpsLocation : networkLocation;
                latitude = savedLocation.getLatitude();
                longitude = savedLocation.getLongitude();
            }
            String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE};
            // Results for code 1 trigger nothing in onRequestPermissionsResult, which handles only
            // code 101.
            requestPermissions(permission, 1);

            String url = "";
            try {
                // Geocoding failures are caught and printed, so the share still goes ahead.
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    String country = addresses.get(0).getCountryName();
                    String address = addresses.get(0).getAddressLine(0);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Doubles are joined with Double.toString, so latitude 24.86 and longitude 67.0 give
            // "saddr=24.86,67.0".
            url = "http://maps.google.com/maps?saddr=" + latitude + "," + longitude;

            //sharing location
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, url);
            // The chooser lets the user pick the app that receives the plain-text link.
            startActivity(Intent.createChooser(shareIntent, "Share via"));

        }

    }
}
