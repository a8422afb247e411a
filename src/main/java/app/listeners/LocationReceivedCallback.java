package app.listeners;

import android.widget.Toast;

import com.calrevex.phoneLocator.PhoneTrackerMap;
import tracker.db.TrackerDao;
import models.LocationRecord;

public final class LocationReceivedCallback implements e5.o_2 {
    public final PhoneTrackerMap map;
    public final String expectedTime;
    public LocationReceivedCallback(PhoneTrackerMap map, String expectedTime) {
        this.map = map;
        this.expectedTime = expectedTime;
    }

    @Override
    public final void a(e5.b_2 databaseError) {
    }

    @Override
    public final void b(e5.a_2 snapshot) {
        String timeReceived = snapshot.a("time").b().toString();
        String expectedTime = this.expectedTime;
        boolean timeEquals = timeReceived.equals(expectedTime);
        PhoneTrackerMap map = this.map;
        if (timeEquals) {
            Toast.makeText(map.getApplicationContext(), "New Location not received", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(map.getApplicationContext(), "Location Received Successfully.", Toast.LENGTH_SHORT).show();
            String battery = snapshot.a("battery").b().toString();
            String lat = snapshot.a("lat").b().toString();
            String lng = snapshot.a("lng").b().toString();
            LocationRecord record = new LocationRecord(map.contactNumber, map.contactName, lat, lng, battery, timeReceived);
            ((TrackerDao) map.database.trackerDao()).insertTrackerRecord(record);
            map.showLocation();
        }
    }
}
