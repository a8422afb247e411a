package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;

import models.LocationRecord;
import tracker.db.TrackerDao;

/**
 * Deletes a tracked number's data: {@link #deleteRecordsStatement} its location readings,
 * {@link #deleteContactStatement} its row on the tracking list (both bind the number at 1).
 */
public final class ContactRecordDaoImpl {
    public final RoomDatabase connection;
    public final SharedSQLiteStatement deleteRecordsStatement;
    public final SharedSQLiteStatement deleteContactStatement;
    private final TrackerDao trackerDao;

    public ContactRecordDaoImpl(RoomDatabase connection, TrackerDao trackerDao) {
        this.connection = connection;
        this.trackerDao = trackerDao;
        this.deleteRecordsStatement = new SharedSQLiteStatement(connection) {
            @Override
            protected String createQuery() {
                return "DELETE FROM locationRecords WHERE contactNumber = ?";
            }
        };
        this.deleteContactStatement = new SharedSQLiteStatement(connection) {
            @Override
            protected String createQuery() {
                return "DELETE FROM trackedContacts WHERE contactNumber = ?";
            }
        };
    }

    /** Every stored location reading, oldest first. */
    public ArrayList<LocationRecord> getAll() {
        return trackerDao.getLocations();
    }
}
