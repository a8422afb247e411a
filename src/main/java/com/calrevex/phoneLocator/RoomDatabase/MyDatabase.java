/*
 * Creates the three local tables and hands out one DAO of each kind per database object. Each DAO
 * is created lazily, under the object's own lock. contactRecordDao builds on trackerDao(), so both
 * DAOs read through the same TrackerDao instance.
 */
package com.calrevex.phoneLocator.RoomDatabase;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import data.ContactRecordDaoImpl;
import tracker.db.TrackerDao;

/**
 * The app's local database ("CallLocatorDb"): the tracking list, the location readings of the
 * tracked numbers, and the call blocks.
 */
public class MyDatabase extends RoomDatabase {
    private TrackerDao trackerDao;
    private ContactRecordDaoImpl contactRecordDao;

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets the creation run again on a file that already has the tables without
        // failing; callBlocks has the same columns as trackedContacts.
        db.execSQL("CREATE TABLE IF NOT EXISTS trackedContacts (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " contactNumber TEXT, contactName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS locationRecords (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " contactNumber TEXT, contactName TEXT, latitude TEXT, longitude TEXT, battery TEXT, time TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS callBlocks (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " contactNumber TEXT, contactName TEXT)");
    }

    /** The tracker DAO. */
    public synchronized TrackerDao trackerDao() {
        // Because the method is synchronized, two threads asking at once still get one shared
        // instance and never two.
        if (trackerDao == null) {
            trackerDao = new TrackerDao(this);
        }
        return trackerDao;
    }

    public synchronized ContactRecordDaoImpl contactRecordDao() {
        if (contactRecordDao == null) {
            // Calls trackerDao() rather than reading the field, so the TrackerDao exists even if
            // it was never asked for; the lock is already held and is reentrant.
            contactRecordDao = new ContactRecordDaoImpl(this, trackerDao());
        }
        return contactRecordDao;
    }
}
