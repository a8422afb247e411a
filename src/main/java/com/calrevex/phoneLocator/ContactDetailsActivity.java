/*
 * Shows the contact name and number passed in the "name" and "number" extras, and offers two
 * actions on that number. The call row opens the dialer with the number filled in, and the message
 * row opens an SMS composer addressed to it. Both listeners read the number field at click time.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;


public class ContactDetailsActivity extends Activity {
    public TextView nameText;
    public TextView numberText;
    public String name;
    public String number;
    public LinearLayout callLayout;
    public LinearLayout messageLayout;

    public void btn_back(View view) {
        finish();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_details);
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));
        this.nameText = (TextView) findViewById(R.id.txt_detail_contactName);
        this.numberText = (TextView) findViewById(R.id.txt_detail_contactNumber);
        this.callLayout = (LinearLayout) findViewById(R.id.linear_call);
        this.messageLayout = (LinearLayout) findViewById(R.id.linear_message);
        this.name = getIntent().getStringExtra("name");
        this.number = getIntent().getStringExtra("number");
        this.nameText.setText(this.name);
        this.numberText.setText(this.number);
        this.callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Concatenation turns a null number into the text "null", so a missing extra gives
                // the URI "tel:null".
                Uri uri = Uri.parse("tel:" + ContactDetailsActivity.this.number);
                // The dial action only fills in the dialer; the user still places the call, so no
                // call permission is involved.
                Intent intent = new Intent("android.intent.action.DIAL", uri);
                ContactDetailsActivity.this.startActivity(intent);
            }
        });
        this.messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // startActivity throws ActivityNotFoundException when no app handles SENDTO; the
                // catch logs it so the activity keeps running.
                try {
                    Intent sendIntent = new Intent("android.intent.action.SENDTO");
                    sendIntent.setFlags(268435456);
                    sendIntent.setData(Uri.parse("smsto:" + ContactDetailsActivity.this.number));
                    // The body is empty, so the composer opens with no message text.
                    sendIntent.putExtra("sms_body", "");
                    ContactDetailsActivity.this.startActivity(sendIntent);
                } catch (Exception ex) {
                    Log.d("Error", "Error");
                }
            }
        });
    }
}
