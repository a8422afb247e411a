/*
 * Lists the numbers recorded under the "connections" child of this user's node in the Firebase
 * Realtime Database; the user is given by the "myNum" extra. On each data change the listener
 * rebuilds the accessors list. For every child key, it scans the phone contacts for a number
 * containing that key and takes the matching display name, or uses the key itself when nothing
 * matches. The list is then passed to a new ContactAdapter together with myNumber, and the
 * progress bar is hidden.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import phonelocator.ui.ContactAdapter;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import nodes.IndexedNode;
import nodes.NodeEntry;

import sorted.SortedEntries;

import tracker.db.ContactRecord;

import java.util.ArrayList;

public class LocationAccessedBy extends Activity {
    /**
     * ContactRecord entries rebuilt on every data change; the current adapter is given this same
     * list object.
     */
    public ArrayList accessors;
    public String myNumber;
    public ProgressBar loadingBar;
    public RecyclerView listView;

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_accessed_by);
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));
        this.listView = (RecyclerView) findViewById(R.id.recyclerUsers);
        this.loadingBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.listView.setLayoutManager(new LinearLayoutManager(this));
        this.myNumber = getIntent().getStringExtra("myNum");
        this.accessors = new ArrayList();
        // addValueEventListener delivers the current data once and then again after every change,
        // so the list follows later changes while the listener stays attached.
        FirebaseDatabase.getInstance().getReference().child(this.myNumber).child("connections").addValueEventListener(new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                // accessors is cleared first, so each onDataChange call lists the current entries once.
                LocationAccessedBy.this.accessors.clear();
                for (NodeEntry entry : snapshot.children) {
                    // Each child's key is treated as a phone number.
                    String id = entry.key.value;
                    DatabaseReference childQuery = snapshot.query.child(id);
                    SortedEntries<NodeEntry> emptyEntries = IndexedNode.emptyEntries;
                    // The child reference's key equals id, so number and id hold the same text.
                    String number = childQuery.getKey();
                    ContentResolver cr = LocationAccessedBy.this.getContentResolver();
                    // The whole phone-contacts table is queried with no filter, once for every
                    // key.
                    Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
                    String name = "";
                    while (cursor.moveToNext()) {
                        String name2 = cursor.getString(cursor.getColumnIndex("display_name"));
                        String number2 = cursor.getString(cursor.getColumnIndex("data1"));
                        // A substring test, so key "12345" matches a stored "+9912345". The loop
                        // does not stop at a match, so the last matching contact supplies the
                        // name.
                        if (number2.contains(number)) {
                            name = name2;
                        }
                    }
                    cursor.close();
                    // With no matching contact, the number fills both fields, so the list shows
                    // the number in place of a name.
                    if (name.equals("")) {
                        ContactRecord record = new ContactRecord(number, number);
                        LocationAccessedBy.this.accessors.add(record);
                    } else {
                        ContactRecord namedRecord = new ContactRecord(number, name);
                        LocationAccessedBy.this.accessors.add(namedRecord);
                    }
                }
                // A new adapter is built on each update instead of refreshing the existing one.
                ContactAdapter adapter = new ContactAdapter(LocationAccessedBy.this.getApplicationContext(), LocationAccessedBy.this.accessors, LocationAccessedBy.this.myNumber);
                LocationAccessedBy.this.listView.setAdapter(adapter);
                // The bar hides only after data arrives and stays visible if
                // onCancelled fires.
                LocationAccessedBy.this.loadingBar.setVisibility(View.GONE);
            }

            @Override
            public final void onCancelled(DatabaseError error) {
            }
        });
    }

    public void btn_back(View view) {
        finish();
    }
}
