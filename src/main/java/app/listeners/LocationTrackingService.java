package app.listeners;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.IBinder;

import java.text.DateFormat;
import java.util.Calendar;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Shares this phone's position while tracking is on. Started with extras "myNum" (this phone's
 * number, its key in the remote store) and "tracking": false starts the location updates, true
 * stops them and the service. At each new position it writes lat, lng, battery and time under
 * "<myNum>", as strings in the formats the other screens write and read.
 */
public class LocationTrackingService extends Service implements LocationListener {
    /** Minimum time (ms) and distance (m) between two updates. */
    private static final long MIN_TIME_MS = 60000L;
    private static final float MIN_DISTANCE_M = 10f;

    public String myNumber;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean stopTracking = intent == null || intent.getBooleanExtra("tracking", false);
        if (stopTracking || checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            manager.removeUpdates(this);
            stopSelf();
            return START_NOT_STICKY;
        }
        myNumber = intent.getStringExtra("myNum");
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this);
            }
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onLocationChanged(Location location) {
        DatabaseReference node = FirebaseDatabase.getInstance().getReference().child(myNumber);
        node.child("lat").setValue(String.valueOf(location.getLatitude()));
        node.child("lng").setValue(String.valueOf(location.getLongitude()));
        node.child("battery").setValue(batteryPercent());
        node.child("time").setValue(DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime()));
    }

    /** The battery level in percent, e.g. "45", from the sticky battery broadcast. */
    private String batteryPercent() {
        Intent status = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = status != null ? status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = status != null ? status.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        return String.valueOf((int) (level / (float) scale * 100));
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
