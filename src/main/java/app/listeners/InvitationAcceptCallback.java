/*
 * Turns each entry of a snapshot of invited numbers into a contact. For every child it takes the
 * number from the child's key, adds a contact with fixed placeholder values, shows a connected
 * notification, and deletes that number from the user's own invited list. The existence check is
 * made on the whole snapshot, not on each child. Cancellation is ignored.
 */
package app.listeners;

import com.calrevex.phoneLocator.PhoneTrackerActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import nodes.IndexedNode;

import nodes.NodeEntry;

import sorted.SortedEntries;

public final class InvitationAcceptCallback implements ValueEventListener {
    public final PhoneTrackerActivity activity;
    public InvitationAcceptCallback(PhoneTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        for (NodeEntry invited_person : snapshot.children) {
            String name = invited_person.key.value;
            // Builds a reference named after the child key under the snapshot's query, so that its
            // key can be read back below.
            DatabaseReference exists = snapshot.query.child(name);
            SortedEntries<NodeEntry> index = IndexedNode.emptyEntries;
            boolean connection_added = snapshot.exists();
            if (connection_added) {
                // The key of a child reference is its last path segment, so number equals name
                // here.
                String number = exists.getKey();
                int permission_id = PhoneTrackerActivity.DEFAULT_VALUE;
                PhoneTrackerActivity activity = this.activity;
                // The same number string fills both of the first two arguments, followed by fixed
                // placeholder values.
                activity.addContact(number, number, "0", "12/12/2020");
                PhoneTrackerActivity.showConnectedNotification(activity, number);
                DatabaseReference invited = activity.databaseRef.child(activity.myNumber).child("invited").child(number);
                // Writing null deletes myNumber/invited/<number>, which removes the entry from the
                // invited list.
                invited.setValue(null);
            }
        }
    }
}
