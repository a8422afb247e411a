/*
 * Shows two switches for incoming and outgoing calls, backed by the "user_data" preferences. Each
 * is stored as the string "true" or "false" under "incomingCalls" and "outgoing". The switches
 * start from the stored values, and every toggle writes its new state at once through one shared
 * editor.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

public class SettingActivity extends Activity {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public SwitchMaterial incomingSwitch,outgoingSwitch;
    public String incomingCallsSetting,outgoingSetting;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        Window window = getWindow();
        window.clearFlags(67108864); // WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        window.addFlags(Integer.MIN_VALUE); // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));
        preferences = getSharedPreferences("user_data", MODE_PRIVATE);
        editor = preferences.edit();
        incomingCallsSetting = preferences.getString("incomingCalls","");
        outgoingSetting = preferences.getString("outgoing","");
        incomingSwitch = findViewById(R.id.switch_incoming);
        outgoingSwitch = findViewById(R.id.switchOutgoing);
        // Only the exact string "true" checks a switch; a missing key reads as "" and, like
        // "false", leaves the layout's default state. Setting the state before the listeners are
        // attached keeps this from writing the value back.
        if (incomingCallsSetting.equals("true"))
        {
            incomingSwitch.setChecked(true);
        }
        if (outgoingSetting.equals("true"))
        {
            outgoingSwitch.setChecked(true);
        }

        incomingSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            // apply writes asynchronously; reusing the one editor keeps the other switch's last
            // value along with this one.
            String isChecked = b ? "true" : "false";
            editor.putString("incomingCalls",isChecked);
            editor.apply();
        });
        outgoingSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            String isChecked = b ? "true" : "false";
            editor.putString("outgoing",isChecked);
            editor.apply();
        });
    }

    public void btn_back(View view) {
        finish();
    }
}
