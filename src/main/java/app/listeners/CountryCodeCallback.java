/*
 * Seeds a default record for a phone number at the root of the default database, and only when the
 * received snapshot does not exist. It keeps the new node's reference on the shared
 * PickCountryCode object and writes every later child through that field. It marks the number as
 * allowed in its own connections and stores text placeholders for location, battery and time.
 * Existing records are left untouched, and a cancelled read does nothing.
 */
package app.listeners;

import com.calrevex.phoneLocator.PickCountryCode;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public final class CountryCodeCallback implements ValueEventListener {
    public final PickCountryCode code;
    public final String phoneNumber;
    public CountryCodeCallback(PickCountryCode code, String phoneNumber) {
        this.code = code;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Create the default entry for a number that is not stored yet
        if (! snapshot.exists()) {
            int ZERO = PickCountryCode.ZERO;
            PickCountryCode code = this.code;
            String phoneNum = this.phoneNumber;
            // The number itself is the top-level key, so the record lives at <number> directly
            // under the root.
            DatabaseReference setNumbers = FirebaseDatabase.getInstance().getReference();
            DatabaseReference exists = setNumbers.child(phoneNum);
            // The writes below go through code.lookupRequest rather than the local reference, so
            // this assignment has to happen before them.
            code.lookupRequest = exists;
            DatabaseReference lookupRequest = exists.child("connections").child(phoneNum).child("allow");
            // Self-connection: for number N this writes N/connections/N/allow = true.
            lookupRequest.setValue(true);
            DatabaseReference lookup = code.lookupRequest.child("lat");
            // Placeholders are stored as strings, for example lat "0" and time "0 clock", rather
            // than as numbers.
            lookup.setValue("0");
            lookup = code.lookupRequest.child("lng");
            lookup.setValue("0");
            lookup = code.lookupRequest.child("battery");
            lookup.setValue("0");
            lookup = code.lookupRequest.child("time");
            lookup.setValue("0 clock");
        }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }
}
