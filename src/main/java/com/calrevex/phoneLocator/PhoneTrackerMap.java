/*
 * Shows one contact's last known location on a Google map with address, battery and time. onCreate
 * reads contactName and contactNum, hides the map and info views, offers a dialog if GPS is off,
 * requests the map asynchronously and opens the shared "CallLocatorDb" Room database; onMapReady
 * stores the map and calls requestLocation. Except for "My Phone", requestLocation waits for a
 * Firebase connection entry before showLocation draws the stored LocationRecord or, when its
 * latitude is still "0" or none matches, hands the contact's Firebase node to
 * LocationUpdateCallback. Other buttons switch map type, open all locations, refresh through
 * LocationReceivedCallback and build an invitation link carrying this device's number.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.InfoWindowAdapterWrapper;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;
import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;

import app.listeners.AdManager;
import app.listeners.DismissDialogListener;
import app.listeners.LocationReceivedCallback;
import app.listeners.LocationSettingsMapListener;
import app.listeners.LocationUpdateCallback;
import app.listeners.ShareLinkCompleteListener;

import models.LocationRecord;

import tracker.db.TrackerDao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import s3.j_2;
import s3.w;
import s3.x_2;

import v4.d_2;

public class PhoneTrackerMap extends Activity implements OnMapReadyCallback {
    /**
     * Set only in onMapReady; showLocation moves its camera, so it relies on the map being ready.
     */
    public GoogleMap map;
    public TextView locationNameView;
    public TextView addressView;
    public TextView batteryView;
    public TextView timeView;
    public TextView notInvitedView;
    public RelativeLayout mapLayout;
    public CardView invitationCard;
    public CardView trackerInfoCard;
    /**
     * Matched exactly against LocationRecord.name to pick stored locations; the label "My Phone"
     * skips the connection check.
     */
    public String contactName;
    public MarkerOptions marker;
    public MyDatabase database;
    /**
     * Copied from the matched LocationRecord in showLocation; latitude and longitude must hold
     * numeric strings for parseDouble.
     */
    public String longitude;
    public String latitude;
    public String battery;
    /**
     * Firebase key of the contact, used with spaces removed for its own node and unchanged under
     * "connections".
     */
    public String contactNumber;
    /**
     * Falls back to "noData" when no number is stored; used as the connection key and the
     * invitedBy parameter.
     */
    public String myNumber;
    public DatabaseReference databaseRef;

    public void btn_back(View view) {
        PhoneTrackerMap.this.finish();
    }


    public void btn_normalMap(View view) {
        map.setMapType(1);
    }

    public void map_satellite(View view) {
        map.setMapType(2);
    }

    /**
     * Builds an invitation link whose invitedBy query parameter is this device's number under a
     * fixed link prefix, and attaches ShareLinkCompleteListener, given this activity, to the
     * resulting task.
     */
    public void btn_sentInvitation(View view) {
        u5.b_2 dynamicLinks;
        synchronized (u5.b_2.class) {
            dynamicLinks = u5.b_2.c(d_2.c());
        }
        u5.a_2 linkBuilder = dynamicLinks.a();
        Uri inviteLink = Uri.parse("https://www.invite.example/").buildUpon().appendQueryParameter("invitedBy", myNumber).build();
        linkBuilder.c.putParcelable("link", inviteLink);
        // The fixed prefix ends in neither ".app.goo.gl" nor ".page.link", so both patterns fail
        // and "domain" is never put; only "domainUriPrefix" is set.
        boolean isGooGlDomain = "https://links.invite.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$");
        Bundle params = linkBuilder.b;
        if (isGooGlDomain || "https://links.invite.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            params.putString("domain", "https://links.invite.example".replace("https://", ""));
        }
        params.putString("domainUriPrefix", "https://links.invite.example");
        // The parameter bundle must already hold "apiKey"; otherwise this throws
        // IllegalArgumentException before any request is made.
        if (params.getString("apiKey") == null) {
            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
        }
        v5.e_2 linksImpl = linkBuilder.a;
        Uri dynamicLink = (Uri) params.getParcelable("dynamicLink");
        // domainUriPrefix was just set to a non-empty value, so this check cannot throw here.
        if (TextUtils.isEmpty(params.getString("domainUriPrefix")) && dynamicLink == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
        v5.e_2.c_2 request = new v5.e_2.c_2(params);
        x_2 pendingLinkTask = linksImpl.a.c(1, request);
        ShareLinkCompleteListener listener = new ShareLinkCompleteListener(this);
        s3.p completeListener = new s3.p<>(j_2.a, listener);
        pendingLinkTask.b.a(completeListener);
        w.j(this).k(completeListener);
        pendingLinkTask.u();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_tracker_map);

        // ledt the banner ad view loaded to activity
        AdManager.loadBanner(this, findViewById(R.id.ad_layout));

        // colour the status bar and the navigation bar
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));
        // When opened from showConnectedNotification, both extras hold the same number.
        contactName = getIntent().getStringExtra("contactName");
        contactNumber = getIntent().getStringExtra("contactNum");
        locationNameView = findViewById(R.id.txt_locationViewName);
        invitationCard = findViewById(R.id.cardBtn_mapInvition);
        // Everything but the name starts hidden; requestLocation later reveals either the map and
        // info card or the invitation card and text.
        invitationCard.setVisibility(View.GONE);
        addressView = findViewById(R.id.txt_locationViewAddress);
        batteryView = findViewById(R.id.txt_locationViewBatterStatus);
        timeView = findViewById(R.id.txt_locationViewTime);
        TextView viewAllLocationsBtn = findViewById(R.id.txt_LocationViewViewAllLocationBtn);
        mapLayout = findViewById(R.id.linear_mapTracker);
        trackerInfoCard = findViewById(R.id.card_trackerInfo);
        notInvitedView = findViewById(R.id.txt_notInvited);
        notInvitedView.setVisibility(View.GONE);
        mapLayout.setVisibility(View.GONE);
        trackerInfoCard.setVisibility(View.GONE);
        locationNameView.setText(contactName);
        SharedPreferences data = getSharedPreferences("user_data", 0);
        myNumber = data.getString("phone_number2", "noData");

        // get the reference on firebase database
        databaseRef = FirebaseDatabase.getInstance().getReference();

        LocationManager gpsTracker = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The dialog is not cancelable; Yes goes to LocationSettingsMapListener and No to
        // DismissDialogListener, and the rest of onCreate runs either way.
        if (!gpsTracker.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            //if the GPS is not enabled then the alert dialog  will appear to ask for enabling it
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?").setCancelable(false).setPositiveButton("Yes", new LocationSettingsMapListener(this)).setNegativeButton("No", new DismissDialogListener());
            AlertDialog alert = builder.create();
            alert.show();
        }
        SupportMapFragment supportMapFragment = (SupportMapFragment) getFragmentManager().findFragmentById(R.id.map_tracker);
        // getMapAsync calls onMapReady later; that and a granted permission result are the only
        // ways requestLocation starts.
        supportMapFragment.getMapAsync(this);
        RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(this, MyDatabase.class, "CallLocatorDb");
        // Main-thread queries are allowed because showLocation and btn_MapRefresh read Room on the
        // UI thread.
        builder.allowMainThreadQueries();
        database = builder.build();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 100 with the first permission granted reruns requestLocation; other codes
        // and denials are ignored.
        if (requestCode == 100) { // Update location when returned from permission dialog
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
        }
    }

    public void txt_clickAllLocation(View view) {
        Intent intent = new Intent(this, AllLocationViews.class);
        intent.putExtra("contactName", contactName);
        intent.putExtra("contactNumber", contactNumber);
        startActivity(intent);
    }

    public void requestLocation() {
        // the own phone's location is shown directly,
        // other contacts need an accepted connection first

        if (contactName.equals("My Phone")) {
            showLocation();
        } else {
            // The listener stays attached, so each change to
            // "<contactNumber>/connections/<myNumber>" runs it again and the location appears once
            // the entry exists.
            databaseRef.child(contactNumber).child("connections").child(myNumber).addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.exists()) {
                        showLocation();
                    } else {
                        // Without a connection entry the map and info card stay hidden and only
                        // the invitation card and text show.
                        invitationCard.setVisibility(View.VISIBLE);
                        notInvitedView.setVisibility(View.VISIBLE);
                        notInvitedView.setText("Please Send an invition to this phone number to get the exact location immediately of " + contactName);
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {

                }

            });

        }
    }

    // THE MAIN PROCESS OF GETTING LOCATION
    public void showLocation() {
        int index = 0;
        ArrayList<LocationRecord> locationRecords;
        String currentLatitude = "0";

        // the below code will select the current latitude value of the requested contact
        locationRecords = ((TrackerDao) database.trackerDao()).getLocations();
        // this will be used for the selecting the current contact inside the database

        for (int i = 0; i < locationRecords.size(); i++) {
            // When several records share contactName the last wins, e.g. names [A, B, A] give
            // index 2; index is read only after a match, because without one the latitude stays
            // "0".
            if (locationRecords.get(i).name.equals(contactName)) {
                index = i;
                currentLatitude = locationRecords.get(i).latitude;
            }
        }

        // if local latitude was 0, or no record of this contact is stored, the code will
        // retrieve the location data from the firebase using the below command...

        // this case will run only when the first time contact adding...
        // otherwise the latitude and longitude details will be in the database...
        if (currentLatitude.equals("0")) {
            // Covers both no matching record and a record still holding "0" from addContact; the
            // node is read with spaces removed and handed, with this activity, to
            // LocationUpdateCallback.
            FirebaseDatabase.getInstance().getReference().child(contactNumber.replace(" ", "")).addValueEventListener(new LocationUpdateCallback(this));
        } else {
            mapLayout.setVisibility(View.VISIBLE);
            trackerInfoCard.setVisibility(View.VISIBLE);
            String locationTime = locationRecords.get(index).time;
            battery = locationRecords.get(index).battery;
            latitude = locationRecords.get(index).latitude;
            longitude = locationRecords.get(index).longitude;

            // Parses the strings just copied into the fields; a non-numeric value throws
            // NumberFormatException.
            double latitude = Double.parseDouble(PhoneTrackerMap.this.latitude);
            double longitude = Double.parseDouble(PhoneTrackerMap.this.longitude);

            LatLng latLng = new LatLng(latitude, longitude);
            try {
                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                // Asks for at most one address; a null or empty result shows an empty address
                // line.
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1); // 1 num of possible location returned
                String address = addresses == null || addresses.isEmpty() ? "" : addresses.get(0).getAddressLine(0);
                addressView.setText(address);
                batteryView.setText("Battery :" + battery + "%");
                timeView.setText(String.valueOf(locationTime));

                marker = new MarkerOptions();
                marker.position = latLng;
                // The title joins name, battery text and time on separate lines, so the labels
                // must be set first.
                marker.title = contactName + "\n" + batteryView.getText() + "\n" + timeView.getText();
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                // The second move centres on the same point at zoom 15, superseding the first.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
                GoogleMap.InfoWindowAdapter infoWindowAdapter;
                infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
                };
                GoogleMap googleMap = map;
                IGoogleMapDelegate mapDelegate = googleMap.delegate;
                try {
                    mapDelegate.setInfoWindowAdapter(new InfoWindowAdapterWrapper(infoWindowAdapter));
                } catch (RemoteException e) {
                    // A RemoteException from the map delegate is rethrown unchecked as
                    // RuntimeRemoteException.
                    throw new RuntimeRemoteException(e);
                }
                map.addMarker(marker);
            } catch (IOException e) {
                // Only logged: the map and card are already visible, but the labels, camera and
                // marker steps after the failing lookup do not run.
                Log.e("Location Address Loader", "Unable connect to Geocoder", e);
            }
        }
    }

    public void btn_MapRefresh(View view) {
        // current location time, empty when no record of this contact is stored
        int index = -1;
        ArrayList<LocationRecord> locationRecords;
        String currentTime;
        // the below code will select the current latitude value of the requested contact
        locationRecords = ((TrackerDao) database.trackerDao()).getLocations();
        // this will be used for the selecting the current contact inside the database
        for (int i = 0; i < locationRecords.size(); i++) {
            if (locationRecords.get(i).name.equals(contactName)) {
                index = i;
            }
        }
        // Time of the last record named contactName, or "" when none is stored, e.g. index -1
        // gives "".
        currentTime = index < 0 ? "" : locationRecords.get(index).time;

        // The contact's node is read with spaces removed and handed, with this activity and
        // currentTime, to LocationReceivedCallback.
        FirebaseDatabase.getInstance().getReference().child(contactNumber.replace(" ", "")).addValueEventListener(new LocationReceivedCallback(this, currentTime));

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The map is stored first because showLocation, reached from requestLocation, moves its
        // camera.
        requestLocation();
    }
}
