/*
 * Main tracking screen. onCreate requires a number stored under "phone_number2" in "user_data",
 * otherwise it returns to SplashScreen; it then hands the launch intent to the links object,
 * starts LocationTrackingService or asks whether to stop tracking, and listens on the Firebase
 * node "<myNumber>/invited". Picking a contact (request code 1) goes through onActivityResult into
 * addContact, which normalises the number, skips duplicates, writes a TrackedContact and a
 * LocationRecord to the Room database "CallLocatorDb", and calls refreshList to rebuild the
 * adapter. Two notification helpers post on id 0 and channel "10005", and only the approval one is
 * removed after five seconds.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;
import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.listeners.AdManager;
import app.listeners.InvitationAcceptCallback;
import app.listeners.InvitationLinkHandler;
import app.listeners.LocationTrackingService;
import app.listeners.TrackingDeclineListener;
import app.listeners.TrackingStartListener;

import handlers.FailureHandler;

import phonelocator.ui.TrackedContactAdapter;

import models.LocationRecord;
import models.TrackedContact;

import tracker.db.TrackerDao;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import s3.x_2;

import v4.d_2;

import x.h_2;
import x.j_2;

public class PhoneTrackerActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public MyDatabase database;
    public TrackedContactAdapter adapter;
    /**
     * Sent as the "contactNumber" extra of the approval notification's tap intent.
     */
    public String contactNumber;
    /**
     * Set by onActivityResult; it stays null when the picked contact has no phone number, and that
     * stops the add.
     */
    public String pickedNumber;
    /**
     * Raw list of TrackedContact rows that refreshList reads from the DAO and hands to the
     * adapter.
     */
    public ArrayList trackerList;
    /**
     * This device's number, used as its own Firebase key and passed to LocationTrackingService and
     * LocationAccessedBy.
     */
    public String myNumber;
    /**
     * The initial true is always overwritten in onCreate by the "start_tracking" extra, which
     * defaults to false.
     */
    public boolean startTracking=true;
    public DatabaseReference databaseRef;

    /**
     * Asks the user to share location with personName; tapping reopens this activity, clearing
     * activities above it, with "notificationAvailable"=1 and contactNumber. Id 0 replaces any
     * current id-0 notification, and the NotificationCanceler posted at the end removes id 0 again
     * after 5000 ms.
     */
    public void showApprovalNotification(String personName) {
        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        int notificationId = 0;
        Intent intent = new Intent(this.getApplicationContext(), PhoneTrackerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notificationAvailable", 1);
        intent.putExtra("contactNumber", contactNumber);
        PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, intent, 1 | PendingIntent.FLAG_IMMUTABLE);
        j_2 builder = new j_2(this.getApplicationContext(), null);
        Notification notification = builder.q;
        notification.icon = R.drawable.ic_call;
        builder.e = j_2.b("Location Approval");
        builder.f = j_2.b(personName+" want to know your location.");
        builder.c();
        builder.o = 3000L;
        Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        builder.d(soundUri);
        builder.g = pendingIntent;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same channel id as showConnectedNotification, so on Android O and later both
            // notifications share one channel with high importance, red light and vibration.
            String NOTIFICATION_CHANNEL_ID = "10005";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Alternating wait and vibrate durations in milliseconds, starting with a 100 ms wait.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            builder.m = NOTIFICATION_CHANNEL_ID;
            // The channel has to exist before notify on O and later, otherwise the notification is
            // not shown.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification2 = builder.a();

        notificationManager.notify(notificationId, notification2);
        // Handler() binds to the calling thread's looper, so the cancel runs there 5 seconds later
        // and removes whatever holds id 0 at that moment, including a connected notification
        // posted in between.
        new Handler().postDelayed(new NotificationCanceler(notificationManager), 5000);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_tracker);

        // ledt the banner ad view loaded to activity
        AdManager.loadBanner(this, findViewById(R.id.ad_layout));

        // colour the status bar and the navigation bar
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));
        // The same database name is opened by PhoneTrackerMap; allowMainThreadQueries lets
        // refreshList and addContact query Room on the UI thread.
        RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(this, MyDatabase.class, "CallLocatorDb");

        builder.allowMainThreadQueries();
        database = builder.build();

        myNumber = getSharedPreferences("user_data", 0).getString("phone_number2", "noData");
        // With no stored number, finishAffinity closes this task's activities and the return skips
        // the rest of setup, so recyclerView, the service and the Firebase listener are never set
        // up.
        if (myNumber.equals("noData")) {
            Intent intent = new Intent(getApplicationContext(), SplashScreen.class);
            startActivity(intent);
            finishAffinity();
            return;
        } else {
            u5.b_2 dynamicLinks;
            synchronized (u5.b_2.class) {
                dynamicLinks = u5.b_2.c(d_2.c());
            }
            // The launching intent is passed to the links object, and InvitationLinkHandler and
            // FailureHandler are registered with this activity on the returned task.
            x_2 linkTask = dynamicLinks.b(getIntent());
            linkTask.o(this, new InvitationLinkHandler(this));
            linkTask.m(this, new FailureHandler());
        }
        // A launch without the extra gives false, so a normal start runs the service; only an
        // intent carrying start_tracking=true shows the stop dialog.
        startTracking = getIntent().getBooleanExtra("start_tracking", false);

        // find the layout widgets from xm
        recyclerView = findViewById(R.id.recycler_trackerNums);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        databaseRef = FirebaseDatabase.getInstance().getReference();

        // when tracking was not started, start the background service
        if (!startTracking) {
            // Reached only when startTracking is false, so the service always receives
            // tracking=false alongside this device's number.
            Intent intent = new Intent(this, LocationTrackingService.class);
            intent.putExtra("myNum", myNumber);
            intent.putExtra("tracking", startTracking);
            startService(intent);
        } else {
            // create an alert dialog to get the value does the user want to continue the tracking background process or not.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("Phone Tracking");
            builder1.setMessage("Do you want to stop tracking ?");
            builder1.setCancelable(true);

            // Yes and No are handled by TrackingStartListener and TrackingDeclineListener, both
            // given this activity.
            builder1.setPositiveButton("Yes", new TrackingStartListener(this));

            builder1.setNegativeButton("No", new TrackingDeclineListener(this));

            AlertDialog alert11 = builder1.create();
            alert11.show();
        }

        // the own number is the key of this device's entry
        String localId = myNumber;
        // addValueEventListener stays attached, so InvitationAcceptCallback runs with the current
        // value and again on every change under "<myNumber>/invited".
        databaseRef.child(localId).child("invited").addValueEventListener(new InvitationAcceptCallback(this));
        // Runs only after recyclerView and its layout manager are set, because refreshList
        // attaches the adapter to it.
        refreshList();
    }

    /**
     * Static helper taking the activity explicitly; posts id 0 on channel "10005" with the tap
     * intent and an extra entry labelled "View Location", both opening PhoneTrackerMap. It
     * schedules no cancel itself, but a pending cancel from showApprovalNotification still clears
     * id 0.
     */
    public static void showConnectedNotification(PhoneTrackerActivity activity, String num) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        int notificationId = 0;
        Intent intent = new Intent(activity.getApplicationContext(), PhoneTrackerMap.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // num fills both extras, so PhoneTrackerMap shows the number as the label and matches
        // stored LocationRecord names against it.
        intent.putExtra("contactName", num);
        intent.putExtra("contactNum", num);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity.getApplicationContext(), 0, intent, PendingIntent.FLAG_MUTABLE);
        j_2 builder = new j_2(activity.getApplicationContext(), null);
        Notification notification = builder.q;
        notification.icon = R.drawable.ic_call;
        builder.e = j_2.b("Connected and Location Received");
        builder.f = j_2.b("Press to open location in map");
        builder.c();
        Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        builder.d(soundUri);
        builder.b.add(new h_2(R.drawable.ic_sent_invitation, "View Location", pendingIntent));
        builder.g = pendingIntent;
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "10005";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            builder.m = NOTIFICATION_CHANNEL_ID;
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification2 = builder.a();

        notificationManager.notify(notificationId, notification2);

    }

    /**
     * Opens the system contact picker under request code 1, handled by onActivityResult;
     * btn_locate_a_phone does the same.
     */
    public void fab_btn_addContact(View view){
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
       this.  startActivityForResult(i, 1);
    }

    // it will review the recyclerview data to set the refreshed data .
    public void refreshList() {
        // Reloads every tracker from Room on the calling thread and replaces the adapter instead
        // of updating it, so the list mirrors the database after each call.
        trackerList = ((TrackerDao) database.trackerDao()).getTrackers();
        adapter = new TrackedContactAdapter(getApplicationContext(), trackerList, database);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void btn_locate_a_phone(View view) {

        // pick the contact number
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.startActivityForResult(i, 1);
    }

    /**
     * Shares a fixed text with the app's store link through the system chooser;
     * Imgbtn_sentInvition sends the same text.
     */
    public void btn_sent_an_invition(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.phonelocator");
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent,"Share via");
        startActivity(shareIntent);
    }

    public void Imgbtn_sentInvition(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.phonelocator");
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent,"Share via");
        startActivity(shareIntent);
    }

    public void btn_accessLocationUsers(View view) {
        // Opens LocationAccessedBy with this device's number as "myNum".
        Intent intent = new Intent(getApplicationContext(), LocationAccessedBy.class);
        intent.putExtra("myNum", myNumber);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under request code 1 is handled; a cancelled pick does nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            // An empty cursor skips the add, but the cursor is still closed below.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                pickedNumber = null;
                // HAS_PHONE_NUMBER is "1" for contacts with numbers; the Phone table is then
                // queried by CONTACT_ID and only the first row's "data1" value is kept, so a
                // contact with several numbers adds just the first one returned.
                if (hasPhone.equalsIgnoreCase("1")) {
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    phones.moveToFirst();
                    pickedNumber = phones.getString(phones.getColumnIndex("data1"));
                    phones.close();
                }
                String pickedName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                int batLevel = -1;
                int batScale = -1;
                // Reading the sticky battery broadcast with a null receiver returns the last
                // battery intent without registering anything.
                Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (batteryStatus != null) {
                    batLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                    batScale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                }
                // Percentage is level divided by scale, e.g. 45/100 = 0.45, then times 100 and
                // cast to int gives "45"; the cast truncates fractions.
                float batteryPct = batLevel / (float) batScale;
                String battery = String.valueOf((int) (batteryPct * 100));
                Calendar calender = Calendar.getInstance();
                DateFormat dateFormat = DateFormat.getDateTimeInstance();
                // Formatted with the default locale's date-time style and stored as the new
                // record's time.
                String time = dateFormat.format(calender.getTime());
                // A contact without a phone number is not added.
                if (pickedNumber != null) addContact(pickedNumber, pickedName, battery, time);
            }
            cursor.close();
        }
    }

    // to add the new contact to the tracking records
    /**
     * @param myNum  the phone number of the picked contact
     * @param myName the display name of the picked contact
     * @param battery the battery level of this phone
     * @param time the time the contact is added
     * **/
    public void addContact(String myNum, String myName, String battery, String time) {

        // if a user select a contact from contact group
        // then the number will be different from another users
        // so it change to same format for any user
        myNum = myNum.replace("+", "");
        // With "+" and spaces removed, e.g. "+92 300 1234567" becomes "923001234567"; other
        // characters such as dashes stay.
        myNum = myNum.replace(" ", "");
        // Keeps the last 10 characters ("3001234567" here), or the whole string when shorter, so
        // one number with or without a country code matches.
        String lastDigits = myNum.substring(Math.max(0, myNum.length() - 10));
        ArrayList localTrackList;

        // get the current tracker list from database
        // it will help to determine to make sure
        // the current contact is available on tracking list or not
        localTrackList = ((TrackerDao) database.trackerDao()).getTrackers();
        for (int i = 0; i < localTrackList.size(); i++) {
            TrackedContact user = (TrackedContact) localTrackList.get(i);
            String trackedNumber = user.number;
            // Any stored number ending in those characters counts as a duplicate, and the method
            // returns without writing or refreshing.
            if (trackedNumber.endsWith(lastDigits)) {
                return;
            }
        }

        // create new tracker variable for the new contact
        TrackedContact trackerNumber = new TrackedContact(myNum, myName);
        // Latitude and longitude start as "0", which PhoneTrackerMap.showLocation treats as no
        // stored location and then reads from Firebase.
        LocationRecord locationRecord = new LocationRecord(myNum, myName, "0", "0", battery, time);

        // insert them into the database
        TrackerDao trackerDao = (TrackerDao) database.trackerDao();
        RoomDatabase roomDatabase = trackerDao.database;
        roomDatabase.assertNotMainThread();
        // The TrackedContact insert is committed only when insert returns; endTransaction in
        // finally rolls it back if it throws.
        roomDatabase.beginTransaction();
        try {
            trackerDao.phoneTrackerInsertAdapter.insert(trackerNumber);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // The LocationRecord goes through the DAO's own insert method, outside the transaction
        // above.
        database.trackerDao().insertTrackerRecord(locationRecord);

        // refresh the recyclerview to show the contact as cardview
        refreshList();
    }

}
