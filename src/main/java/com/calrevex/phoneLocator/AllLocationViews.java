/*
 * Lists the stored location records for one contact. onCreate takes the contact name from the
 * intent and loads every record from the Room database "CallLocatorDb" on the main thread. It
 * copies those whose name equals the contact name into matchingLocations, reverses them and hands
 * them to a RecyclerView adapter. The list is built once per creation and does not refresh while
 * the activity is open.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import phonelocator.ui.TrackedRecordAdapter;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;
import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;

import models.LocationRecord;

import java.util.ArrayList;
import java.util.Collections;

public class AllLocationViews extends Activity {
    /**
     * Every record returned by the DAO, whichever contact it belongs to.
     */
    public ArrayList locations;
    /**
     * Copies of the records for contactName, in the order the adapter shows them.
     */
    public ArrayList matchingLocations;
    public TextView titleView;
    public String contactName;
    public RecyclerView listView;

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_location_views);
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));
        this.titleView = (TextView) findViewById(R.id.txt_trackedLocationName);
        this.listView = (RecyclerView) findViewById(R.id.recyclerView_tracked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.listView.setLayoutManager(layoutManager);
        // Records are matched by name only, so contacts sharing a name share one list. With no
        // "contactName" extra, equals returns false for every record and the list is empty.
        this.contactName = getIntent().getStringExtra("contactName");
        String contactNumber = getIntent().getStringExtra("contactNumber");
        this.titleView.setText(this.contactName);
        this.matchingLocations = new ArrayList();
        RoomDatabase.Builder<MyDatabase> dbBuilder = Room.databaseBuilder(this, MyDatabase.class, "CallLocatorDb");
        // Needed because getLocations runs on the UI thread below; Room throws when a query runs
        // on the main thread without this.
        dbBuilder.allowMainThreadQueries();
        MyDatabase db = dbBuilder.build();
        this.locations = db.trackerDao().getLocations();
        for (int i = 0; i < this.locations.size(); i++) {
            if (((LocationRecord) this.locations.get(i)).name.equals(this.contactName)) {
                // Each match is rebuilt as a new LocationRecord from its six fields instead of
                // adding the loaded object itself.
                LocationRecord locrec = new LocationRecord(((LocationRecord) this.locations.get(i)).number, ((LocationRecord) this.locations.get(i)).name, ((LocationRecord) this.locations.get(i)).latitude, ((LocationRecord) this.locations.get(i)).longitude, ((LocationRecord) this.locations.get(i)).battery, ((LocationRecord) this.locations.get(i)).time);
                this.matchingLocations.add(locrec);
            }
        }
        // Records appear in the opposite of the order getLocations returned.
        Collections.reverse(this.matchingLocations);
        TrackedRecordAdapter adapter = new TrackedRecordAdapter(getApplicationContext(), this.matchingLocations);
        this.listView.setAdapter(adapter);
    }

    public void btn_back(View view) {
        finish();
    }
}
