/*
 * Confirms and then removes a tracked contact. On "Yes" it loads all stored contact records
 * through ContactRecordDaoImpl, runs the DAO's deleteRecordsStatement bound to the contact's
 * number once per loaded record, then runs deleteContactStatement once with the same number, and
 * finally removes the row at the bound position from trackedContacts and redraws the list. Every
 * execution follows one pattern: acquire the shared statement, bind parameter 1 to the number or
 * to SQL NULL, and execute it in its own transaction before releasing the statement.
 */
package phonelocator.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import data.ContactRecordDaoImpl;
import models.TrackedContact;

public final class UnblockContactClickListener implements View.OnClickListener {
    public final TrackedContactAdapter adapter;
    public final TrackedContact contact;
    public final int position;

    public UnblockContactClickListener(TrackedContactAdapter adapter, TrackedContact contact, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // The dialog is built with the root view's context and cannot be cancelled by back or
        // outside touch, so only the two buttons close it.
        new AlertDialog.Builder(view.getRootView().getContext())
                .setTitle("Unblock Contact")
                .setMessage("Are you sure you want to unblock this contact?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Only the size of this list is used: it sets how many times the records
                        // statement runs, and with no stored records the loop is skipped so only
                        // the contact statement runs.
                        ArrayList trackerRecords = ((ContactRecordDaoImpl) adapter.database.contactRecordDao()).getAll();

                        // Runs the records statement once per stored record
                        for (int i = 0; i < trackerRecords.size(); i++) {
                            // The DAO and the number are fetched again on each pass, and every
                            // pass binds the same number.
                            ContactRecordDaoImpl recordDao = (ContactRecordDaoImpl) adapter.database.contactRecordDao();
                            String normalizedNumber = contact.number;
                            RoomDatabase connection = recordDao.connection;
                            connection.assertNotMainThread();
                            SharedSQLiteStatement recordsStatement = recordDao.deleteRecordsStatement;
                            SupportSQLiteStatement statement = recordsStatement.acquire();
                            // A null number is bound as SQL NULL instead of being passed to
                            // bindString.
                            if (normalizedNumber == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindString(1, normalizedNumber);
                            }
                            // The finally block ends the transaction and releases the statement
                            // back to its adapter even if executeUpdateDelete throws.
                            connection.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                // Marking the transaction successful before endTransaction makes
                                // the delete commit; if executeUpdateDelete throws, success is
                                // never marked and endTransaction rolls back.
                                connection.setTransactionSuccessful();
                            } finally {
                                connection.endTransaction();
                                recordsStatement.release(statement);
                            }
                        }

                        // The contact statement runs only after all record passes, each of which
                        // committed in its own transaction, so a failure here leaves the earlier
                        // record deletions in place.
                        ContactRecordDaoImpl tracerDao = (ContactRecordDaoImpl) adapter.database.contactRecordDao();
                        String normalizedNumber = contact.number;
                        RoomDatabase connection = tracerDao.connection;
                        connection.assertNotMainThread();
                        SharedSQLiteStatement contactStatement = tracerDao.deleteContactStatement;
                        SupportSQLiteStatement statement = contactStatement.acquire();
                        if (normalizedNumber == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, normalizedNumber);
                        }
                        connection.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            connection.setTransactionSuccessful();
                        } finally {
                            connection.endTransaction();
                            contactStatement.release(statement);
                        }

                        // The row leaves the in-memory list only after both deletes return; an
                        // exception from either one leaves the list unchanged.
                        adapter.trackedContacts.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("No", new UnblockCancelListener())
                .show();
    }
}
