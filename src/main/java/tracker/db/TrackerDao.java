/*
 * Builds two insertion adapters once per DAO, one for each table, and runs every read and write
 * synchronously against the given RoomDatabase. Reads sort by the AUTOINCREMENT id, so rows come
 * back in the order they were inserted. The single write wraps its insert in a transaction, and
 * bindText stores null fields as SQL NULL.
 */
package tracker.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import models.LocationRecord;
import models.TrackedContact;

/**
 * Reads and writes the tracking list ({@code trackedContacts}) and the location readings
 * ({@code locationRecords}) of the local database, on the calling thread.
 */
public class TrackerDao {
    public final RoomDatabase database;
    /** Inserts a tracked contact. */
    public final EntityInsertionAdapter<TrackedContact> phoneTrackerInsertAdapter;
    /**
     * Private, so location readings are written only through insertTrackerRecord, which adds the
     * transaction around the insert.
     */
    private final EntityInsertionAdapter<LocationRecord> locationInsertAdapter;

    public TrackerDao(RoomDatabase db) {
        this.database = db;
        // Bind positions 1 and 2 follow the column order in the INSERT text; changing one without
        // the other swaps number and name.
        this.phoneTrackerInsertAdapter = new EntityInsertionAdapter<TrackedContact>(db) {
            @Override
            protected String createQuery() {
                return "INSERT INTO trackedContacts (contactNumber, contactName) VALUES (?, ?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TrackedContact contact) {
                bindText(statement, 1, contact.number);
                bindText(statement, 2, contact.name);
            }
        };
        // Positions 1 to 6 match the column list, so a reordered column needs the same change in
        // bind.
        this.locationInsertAdapter = new EntityInsertionAdapter<LocationRecord>(db) {
            @Override
            protected String createQuery() {
                return "INSERT INTO locationRecords (contactNumber, contactName, latitude, longitude, battery, time)"
                        + " VALUES (?, ?, ?, ?, ?, ?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LocationRecord record) {
                bindText(statement, 1, record.number);
                bindText(statement, 2, record.name);
                bindText(statement, 3, record.latitude);
                bindText(statement, 4, record.longitude);
                bindText(statement, 5, record.battery);
                bindText(statement, 6, record.time);
            }
        };
    }

    /**
     * A null value goes to bindNull and is never passed to bindString, so a missing name,
     * coordinate or time becomes SQL NULL; being static, both adapters share this helper.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Every tracked contact, in the order they were added. */
    public ArrayList<TrackedContact> getTrackers() {
        // This is Room's guard against running this blocking query inside a coroutine transaction
        // on the same thread.
        database.assertNotSuspendingTransaction();
        ArrayList<TrackedContact> contacts = new ArrayList<>();
        // try-with-resources closes the cursor even if a read throws; columns are read by
        // position, matching the SELECT list; an empty table yields an empty list, not null.
        try (Cursor cursor = database.query("SELECT contactNumber, contactName FROM trackedContacts ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                contacts.add(new TrackedContact(cursor.getString(0), cursor.getString(1)));
            }
        }
        return contacts;
    }

    /** Every location reading, oldest first. */
    public ArrayList<LocationRecord> getLocations() {
        database.assertNotSuspendingTransaction();
        ArrayList<LocationRecord> records = new ArrayList<>();
        // Indexes 0 to 5 follow the SELECT order, which is also the order of the LocationRecord
        // constructor's parameters.
        try (Cursor cursor = database.query("SELECT contactNumber, contactName, latitude, longitude, battery, time"
                + " FROM locationRecords ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                records.add(new LocationRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5)));
            }
        }
        return records;
    }

    /** Stores one location reading. */
    public void insertTrackerRecord(LocationRecord record) {
        database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the row back, so a failed insert leaves nothing behind.
        database.beginTransaction();
        try {
            locationInsertAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
