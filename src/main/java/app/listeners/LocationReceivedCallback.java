/*
 * Decides whether a tracked contact's node reports a new location. It compares the node's time
 * with the time captured before the request. If the times are equal, it shows a not-received toast
 * and stops. If they differ, it stores battery, lat, lng and time as a LocationRecord through the
 * map's DAO and then refreshes the map.
 */
package app.listeners;

import android.widget.Toast;

import com.calrevex.phoneLocator.PhoneTrackerMap;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import tracker.db.TrackerDao;
import models.LocationRecord;

public final class LocationReceivedCallback implements ValueEventListener {
    public final PhoneTrackerMap map;
    public final String expectedTime;
    public LocationReceivedCallback(PhoneTrackerMap map, String expectedTime) {
        this.map = map;
        this.expectedTime = expectedTime;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Each value is converted with toString, so a stored number or string both become text.
        String timeReceived = snapshot.child("time").getValue().toString();
        String expectedTime = this.expectedTime;
        // Equal times mean the remote side has not written since expectedTime was captured; for
        // example, "0 clock" on both sides gives the not-received path.
        boolean timeEquals = timeReceived.equals(expectedTime);
        PhoneTrackerMap map = this.map;
        if (timeEquals) {
            Toast.makeText(map.getApplicationContext(), "New Location not received", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(map.getApplicationContext(), "Location Received Successfully.", Toast.LENGTH_SHORT).show();
            String battery = snapshot.child("battery").getValue().toString();
            String lat = snapshot.child("lat").getValue().toString();
            String lng = snapshot.child("lng").getValue().toString();
            // The contact number and name come from the map, so the record belongs to whichever
            // contact the map currently holds.
            LocationRecord record = new LocationRecord(map.contactNumber, map.contactName, lat, lng, battery, timeReceived);
            ((TrackerDao) map.database.trackerDao()).insertTrackerRecord(record);
            // The insert runs before showLocation, so the new record is stored before the map is
            // refreshed.
            map.showLocation();
        }
    }
}
