/*
 * Collects the user's own phone number, country and date of birth, then records them. onCreate
 * opens the Room database "CallLocatorDb", takes the picker's default country and wires three
 * listeners. Choosing a country overwrites the country fields, and each edit of the number enables
 * the confirm button only when the trimmed text is non-empty. A confirm click validates the input,
 * saves the values to the "user_data" preferences and attaches a Firebase listener at the number's
 * node. It then inserts a "My Phone" contact and a location record carrying the battery level,
 * opens MainActivity and finishes. onDestroy closes the database.
 */
package com.calrevex.phoneLocator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import countries.CountryInfo;

import tracker.db.TrackerDao;

import app.listeners.CountryCodeCallback;

import models.LocationRecord;
import models.TrackedContact;

import text.Strings;

import java.text.DateFormat;
import java.util.Calendar;

public class PickCountryCode extends Activity {
    public static final int ZERO = 0;
    public SharedPreferences.Editor prefsEditor;
    public MyDatabase database;
    public DatabaseReference lookupRequest;
    public CountryCodePicker countryCodePicker;
    public Button confirmButton;
    public DatePicker dobPicker;
    public EditText numberInput;
    /**
     * Start as the picker's default country; a selection replaces all three, and the confirm
     * handler saves whatever is current at click time.
     */
    public String countryName, countryCode, countryIso;
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.layout.activity_pick_country_code);
        @SuppressLint("WrongConstant") Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getApplicationContext().getColor(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.color.my_statusbar_color));

        // SearchPhoneNumber reads "country_name", "country_code" and "country_iso" from this same
        // "user_data" file.
        prefsEditor = getSharedPreferences("user_data",MODE_PRIVATE).edit();
        RoomDatabase.Builder<MyDatabase> databaseBuilder = Room.databaseBuilder(this, MyDatabase.class, "CallLocatorDb");
        // The confirm handler inserts on the UI thread; without this Room throws
        // IllegalStateException on main-thread database access.
        databaseBuilder.allowMainThreadQueries();
        database = databaseBuilder.build();
        lookupRequest = FirebaseDatabase.getInstance().getReference();
        confirmButton = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.button_confirm);
        countryCodePicker = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.ccp);
        dobPicker = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.datePicker_dob);
        // DatePicker months are zero-based, so month 11 is December: the picker opens on
        // 12 December 1998.
        dobPicker.updateDate(1998, 11, 12);
        numberInput = findViewById(com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.id.edt_enterNum);
        countryName= countryCodePicker.getDefaultCountryName();
        countryCode= countryCodePicker.getDefaultCountryCode();
        countryIso= countryCodePicker.getDefaultCountryNameCode();


        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(CountryInfo country) {
                countryName= country.name;
                countryCode= country.phoneCode;
                countryIso= country.iso;
            }
        });
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so "   " keeps the button disabled.
                if (s.toString().trim().length()==ZERO){
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int day = dobPicker.getDayOfMonth();
                // Zero-based: 12 March 2000 gives month 2 and is saved in "dob" as "12/3/2000".
                int month = dobPicker.getMonth();
                int year = dobPicker.getYear();
                String number= numberInput.getText().toString().trim();
                // charAt(0) throws on an empty string; the watcher above disables the button after
                // any edit that leaves the trimmed text empty. A single leading "0" is dropped, so
                // "03001234567" becomes "3001234567".
                String checkZero= String.valueOf(number.charAt(0));
                if (checkZero.equals("0")){
                    number= number.substring(1);
                }
                // A lone "0" becomes empty after stripping and is rejected here.
                if (number.length()==0){
                    numberInput.setError("Please Enter Number");
                    return;
                }
                if (number.equals("")){
                    numberInput.setError("Please Enter Number");
                    return;
                }
                // The length is checked after stripping: "3001234567" (10 digits) passes, while
                // "300123456" shows the error and a toast.
                if (number.length()<10){
                    numberInput.setError("Please Enter Valid Number ");
                    Toast.makeText(getBaseContext(), "Enter minimum 10 digits", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Birth years after 2017 are refused; the picker starts in 1998.
                if (year>2017){
                    Toast.makeText(getBaseContext(), "Incorrect Date of birth", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With a null receiver this returns the current sticky battery intent without
                // registering anything.
                Intent batteryStatus = getBaseContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                float batteryPercentage;
                int level = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
                int scale = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
                // Level 45 on scale 100 gives 0.45, saved as "45". With no intent both values are
                // -1, so -1/-1 is 1.0 and the result is "100".
                batteryPercentage = level / (float)scale;
                String bPercentage = String.valueOf((int) (batteryPercentage * 100));

                String currentDate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
                // Watches the Firebase node named by the stripped number, for example
                // "3001234567"; CountryCodeCallback receives its value events.
                lookupRequest = FirebaseDatabase.getInstance().getReference().child(number);
                lookupRequest.addValueEventListener(new CountryCodeCallback(PickCountryCode.this, number));
                String date= String.valueOf(day+"/"+(month+1)+"/"+year);
                prefsEditor.putString("country_code",countryCode);
                // Country code and number are joined with no "+", for example "92" and
                // "3001234567" give "923001234567"; "phone_number2" keeps the bare number.
                prefsEditor.putString("phone_number",countryCode + number);
                prefsEditor.putString("phone_number2",number);
                prefsEditor.putString("country_name",countryName);
                prefsEditor.putString("country_iso",countryIso);
                prefsEditor.putString("dob",date);
                prefsEditor.apply();

                //from here contact tracking main data will be inserted in tracker tables
                TrackedContact trackedContact = new TrackedContact(Strings.concat(new StringBuilder(), countryCode, number), "My Phone");
                // Starts the user's own record with "0" coordinates, the battery percentage and
                // the formatted current date-time.
                LocationRecord mapsModel = new LocationRecord(number, "My Phone", "0", "0", bPercentage, currentDate);
                TrackerDao trackerDao = (TrackerDao) database.trackerDao();
                RoomDatabase connection = trackerDao.database;
                // The contact insert runs in an explicit transaction. If insert throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls it back.
                // The location record below is inserted outside that transaction.
                connection.assertNotSuspendingTransaction();
                connection.beginTransaction();
                try {
                    trackerDao.phoneTrackerInsertAdapter.insert(trackedContact);
                    connection.setTransactionSuccessful();
                } finally {
                    connection.endTransaction();
                }
                ((TrackerDao) database.trackerDao()).insertTrackerRecord(mapsModel);

                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                // Finishing removes this screen, so Back from MainActivity does not return to it.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate.
        database.close();
    }
}
