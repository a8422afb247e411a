/*
 * Shows a rotating compass and, in two of its five modes, a Google map centred on a stored
 * location. onCreate binds the views and spinner, and either fetches the last known location
 * through CompassLocationListener or requests permission. It then registers this activity for
 * events from compassSensor. Each sensor event rounds the heading, labels it with one of eight
 * compass points and animates the image from the previous angle to the new one. onResume and
 * onPause register and unregister the listener, so readings stop while the activity is paused.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiDescriptor;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import app.listeners.AdManager;
import app.listeners.CompassLocationListener;

import location.LocationApis;
import location.LocationClient;


public class CompassActivity extends Activity implements SensorEventListener, AdapterView.OnItemSelectedListener, OnMapReadyCallback {
    public ImageView compassImage;
    public GoogleMap googleMap;
    public TextView angleText;
    public TextView locationText;
    public TextView northText;
    public TextView eastText;
    public TextView altitudeText;
    public SensorManager sensorManager;
    public Sensor compassSensor;
    public Spinner modeSpinner;
    public LinearLayout mapLayout;
    /**
     * Last rotation applied to the compass image, which is the negated heading in degrees; it is
     * the start angle of the next animation.
     */
    public float currentAngle = 0.0f;
    /**
     * Spinner positions index this array, and onItemSelected's cases 0 to 4 follow this order, so
     * reordering it changes what each label does.
     */
    public final String[] modes = {"Standard Mode", "Night Mode", "Digital Mode", "Google Maps", "Google Maps : satellite"};
    public LocationClient locationClient;
    /**
     * Location the map is centred on in onMapReady; it must be non-null by the time the map is
     * ready.
     */
    public Location currentLocation;

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        AdManager.loadBanner(this, (ViewGroup) findViewById(R.id.ad_layout));
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));
        ApiDescriptor<ApiDescriptor.Options.NoOptions> locationApi = LocationApis.api;
        this.locationClient = new LocationClient(this);
        // Either granted permission lets the last-location request go ahead. With neither granted,
        // only fine location is requested and no location is fetched during this onCreate.
        if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 || checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
            this.locationClient.lastLocation().addSuccessListener(new CompassLocationListener(this));
        } else {
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 105);
        }
        this.compassImage = (ImageView) findViewById(R.id.imageViewCompass);
        this.angleText = (TextView) findViewById(R.id.angle);
        this.locationText = (TextView) findViewById(R.id.txt_loaction);
        this.northText = (TextView) findViewById(R.id.txt_north);
        this.eastText = (TextView) findViewById(R.id.txt_east);
        this.altitudeText = (TextView) findViewById(R.id.txt_altitude);
        this.mapLayout = (LinearLayout) findViewById(R.id.linear_compassMap);
        // The map stays hidden until a map mode is chosen.
        this.mapLayout.setVisibility(View.GONE);
        this.modeSpinner = (Spinner) findViewById(R.id.spn_compasses);
        this.modeSpinner.setOnItemSelectedListener(this);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.modes);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.modeSpinner.setAdapter((SpinnerAdapter) spinnerAdapter);
        this.sensorManager = (SensorManager) getSystemService("sensor");
        // getDefaultSensor returns null when the device has no sensor of that type; the check
        // below then shows a toast instead of registering.
        this.compassSensor = this.sensorManager.getDefaultSensor(3);
        Sensor sensor = this.compassSensor;
        if (sensor != null) {
            this.sensorManager.registerListener(this, sensor, 1);
        } else {
            Toast.makeText(getApplicationContext(), "Device have no compass!", 0).show();
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        this.googleMap = map;
        this.googleMap.setMapType(1);
        // currentLocation is read without a null check, so it must be set before the map becomes
        // ready.
        double lat = this.currentLocation.getLatitude();
        double lng = this.currentLocation.getLongitude();
        LatLng latLng = new LatLng(lat, lng);
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // The second camera move sets both the final position and zoom level 15, so it determines
        // what is shown.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
    }

    public void btn_back(View view) {
        finish();
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        ((TextView) adapterView.getChildAt(0)).setTextColor(getColor(R.color.my_statusbar_color));
        // Modes 0 to 2 swap the compass drawable and hide the map. Modes 3 and 4 keep the current
        // drawable, change the map type once the map exists, and show the map.
        switch (position) {
            case 0:
                this.compassImage.setImageResource(R.drawable.ic_compass_standard);
                this.mapLayout.setVisibility(View.GONE);
                return;
            case 1:
                this.compassImage.setImageResource(R.drawable.ic_compass_night);
                this.mapLayout.setVisibility(View.GONE);
                return;
            case 2:
                this.compassImage.setImageResource(R.drawable.fg_compass);
                this.mapLayout.setVisibility(View.GONE);
                return;
            case 3:
                // googleMap is null until onMapReady has run; until then only the map slot is shown.
                if (this.googleMap != null) this.googleMap.setMapType(1);
                this.mapLayout.setVisibility(View.VISIBLE);
                return;
            case 4:
                if (this.googleMap != null) this.googleMap.setMapType(2);
                this.mapLayout.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no sensor events arrive while the activity
        // is paused.
        this.sensorManager.unregisterListener(this);
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        this.sensorManager.registerListener(this, this.compassSensor, 1);
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        // Math.round gives an int, so degreeValue holds a whole number of degrees even though it
        // is a float.
        float degreeValue = Math.round(event.values[0]);
        // The direction is the nearest of eight 45-degree sectors, e.g. 124 is SE and 200 is S.
        String[] directions = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        // Worked wrap case: 350 / 45 is 7.78, which rounds to 8, and 8 % 8 is 0, so the text is
        // "350° N".
        String theDegree = String.format("%.0f", new Object[]{Float.valueOf(degreeValue)}) + "° " + directions[Math.round(degreeValue / 45.0f) % 8];
        this.angleText.setText(theDegree);
        // The angle is negated so the image turns against the heading. Starting from currentAngle
        // continues from where the previous animation ended.
        Animation rotation = new RotateAnimation(this.currentAngle, -degreeValue, 1, 0.5f, 1, 0.5f);
        rotation.setDuration(210L);
        // Keeps the image at the end angle after the 210 ms animation; without it the image would
        // jump back to its unrotated state.
        rotation.setFillAfter(true);
        this.compassImage.startAnimation(rotation);
        // Saved as the start angle for the next event.
        this.currentAngle = -degreeValue;
    }
}
