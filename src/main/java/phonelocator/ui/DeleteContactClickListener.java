/*
 * Asks the user to confirm, then deletes one contact from the Connections list. On "Yes" it clears
 * the Firebase Realtime Database node currentNumber/connections/contactNumber, removes the row at
 * the bound position from the adapter's list, redraws the list and shows a toast; on "No" the
 * dialog is cancelled.
 */
package phonelocator.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.FirebaseDatabase;

public final class DeleteContactClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final String contactNumber;
    public final int position;

    public DeleteContactClickListener(ContactAdapter adapter, String contactNumber, int position) {
        this.adapter = adapter;
        this.contactNumber = contactNumber;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // The dialog is built with the root view's context, and because it cannot be cancelled by
        // back or outside touch, one of the two buttons must be chosen.
        new AlertDialog.Builder(view.getRootView().getContext())
                .setTitle("Delete Contact")
                .setMessage("Are you sure you want to delete this contact from Connections list?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        FirebaseDatabase.getInstance().getReference()
                                .child(adapter.currentNumber)
                                .child("connections")
                                .child(contactNumber)
                                .setValue(null);

                        adapter.contacts.remove(position);
                        // Rebinding every row also gives each remaining row a fresh delete
                        // listener with its new position.
                        adapter.notifyDataSetChanged();

                        Toast.makeText(adapter.context, "Contact deleted successfully", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("No", new CancelDialogListener())
                .show();
    }
}
