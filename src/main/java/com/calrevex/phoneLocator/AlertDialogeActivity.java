/*
 * Shows a dialog with the phone number passed under the "numberCall" extra. The
 * custom_call_ringing layout is the dialog's content.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

public class AlertDialogeActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() returns null when the launching intent carries no extras, so the activity
        // must be started with "numberCall" set.
        final String phno = getIntent().getExtras().getString("numberCall");
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custom_call_ringing, (ViewGroup) null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(view);
        ((TextView) view.findViewById(R.id.txt_dialogeContactNumber)).setText(phno);
        AlertDialog dialog = alert.create();
        dialog.show();
    }
}
