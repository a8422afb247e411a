/*
 * Stores every snapshot of a tracked contact's node as a LocationRecord and then refreshes the
 * map. Unlike the time-comparing handler, it makes no time check. Battery, lat, lng and time are
 * read as text, and the contact number and name are taken from the map.
 */
package app.listeners;

import com.calrevex.phoneLocator.PhoneTrackerMap;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import tracker.db.TrackerDao;
import models.LocationRecord;

public final class LocationUpdateCallback implements ValueEventListener {
    public final PhoneTrackerMap map;
    public LocationUpdateCallback(PhoneTrackerMap map) {
        this.map = map;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        String battery = snapshot.child("battery").getValue().toString();
        String lat = snapshot.child("lat").getValue().toString();
        String lng = snapshot.child("lng").getValue().toString();
        String time = snapshot.child("time").getValue().toString();
        PhoneTrackerMap map = this.map;
        LocationRecord record = new LocationRecord(map.contactNumber, map.contactName, lat, lng, battery, time);
        // The record is written before showLocation is called.
        TrackerDao trackerDao = (TrackerDao) map.database.trackerDao();
        trackerDao.insertTrackerRecord(record);
        map.showLocation();
    }
}
