package app.listeners;

import com.calrevex.phoneLocator.PhoneTrackerMap;
import tracker.db.TrackerDao;
import models.LocationRecord;

public final class LocationUpdateCallback implements e5.o_2 {
    public final PhoneTrackerMap map;
    public LocationUpdateCallback(PhoneTrackerMap map) {
        this.map = map;
    }

    @Override
    public final void a(e5.b_2 databaseError) {
    }

    @Override
    public final void b(e5.a_2 snapshot) {
        String battery = snapshot.a("battery").b().toString();
        String lat = snapshot.a("lat").b().toString();
        String lng = snapshot.a("lng").b().toString();
        String time = snapshot.a("time").b().toString();
        PhoneTrackerMap map = this.map;
        LocationRecord record = new LocationRecord(map.contactNumber, map.contactName, lat, lng, battery, time);
        TrackerDao trackerDao = (TrackerDao) map.database.trackerDao();
        trackerDao.insertTrackerRecord(record);
        map.showLocation();
    }
}
