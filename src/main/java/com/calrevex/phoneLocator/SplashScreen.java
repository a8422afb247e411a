/*
 * On start, checks whether the app's installer is one of two store packages. If it is, the screen
 * loads an interstitial, colours the system bars and waits three seconds before choosing the next
 * screen. When online with no saved phone_number2 it opens PickCountryCode; otherwise, or when
 * offline, it opens MainActivity, and when offline it also shows a toast. Any other installer gets
 * a toast and the activity closes at once. onDestroy drops the pending start.
 */
package com.calrevex.phoneLocator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import app.listeners.AdManager;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SplashScreen extends Activity {
    /** Holds the delayed start of the next screen, so that onDestroy can drop it. */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        ArrayList arrayList = new ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        // A null installer, which getInstallerPackageName returns for apps installed without one,
        // is treated like an installer that is not in the list.
        String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
        boolean installedFromStore = false;
        if (installerPackageName != null && arrayList.contains(installerPackageName)) {
            installedFromStore = true;
        }
        if (installedFromStore) {
            AdManager adManager = AdManager.instance;
            // The shared AdManager instance is given this activity before the interstitial loads.
            adManager.activity = this;
            adManager.loadInterstitial(this);
            Window window = getWindow();
            window.clearFlags(67108864); // WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            window.addFlags(Integer.MIN_VALUE); // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));
            getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));
            SharedPreferences sharedPreferences = getSharedPreferences("user_data", MODE_PRIVATE);
            // The "noData" default marks an unset value and decides the route below.
            final String phone_number2 = sharedPreferences.getString("phone_number2", "noData");
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    Intent intent;
                    boolean connected = false;
                    try {
                        // getActiveNetworkInfo gives null when there is no active network; that
                        // case and any exception count as offline.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                            connected = true;
                        }
                    } catch (Exception e) {
                        Log.e("Connectivity Exception", e.getMessage());
                    }
                    // Online with "noData" goes to PickCountryCode; online with a saved number
                    // goes to MainActivity; offline always goes to MainActivity after the toast.
                    if (connected) {
                        if (phone_number2.equals("noData")) {
                            intent = new Intent(SplashScreen.this, PickCountryCode.class);
                        } else {
                            intent = new Intent(SplashScreen.this, MainActivity.class);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                        intent = new Intent(SplashScreen.this, MainActivity.class);
                    }
                    startActivity(intent);
                    // Finishing removes the splash, so Back from the next screen does not return
                    // here.
                    finish();
                }
            }, 3000);
            return;
        }
        // This runs for every installer that is not in the list.
        Toast.makeText(getApplicationContext(), "Please Install application from PlayStore", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A splash closed within the delay starts no next screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
