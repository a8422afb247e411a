/*
 * Fake contacts provider for tests: install() replaces the shared static rows and registers the
 * provider under the contacts authority, and every query, whatever its URI, selection or
 * projection, returns all rows as display_name and data1 columns.
 */
package com.calrevex.phoneLocator;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/** Test data: the phone's contacts, served under ContactsContract's authority as display_name and data1 rows. */
public class PhoneContacts extends ContentProvider {
    /**
     * Static so that rows added after install(), through ROWS.add, are seen by later queries.
     */
    static final List<String[]> ROWS = new ArrayList<>();

    /** Serves the given name and number rows from now on. */
    static void install(String[]... rows) {
        // Cleared first so rows from an earlier test do not carry over; a call with no arguments
        // installs a provider with no contacts.
        ROWS.clear();
        ROWS.addAll(Arrays.asList(rows));
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    @Override public boolean onCreate() { return true; }
    /**
     * Each row must hold exactly two values, name then number, or addRow throws.
     */
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1"});
        for (String[] row : ROWS) cursor.addRow(row);
        return cursor;
    }
    @Override public String getType(Uri u) { return null; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] a) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
}
