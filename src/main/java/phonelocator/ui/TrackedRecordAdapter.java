/*
 * Shows a history of LocationRecord entries, one row per record with a street address, battery
 * level and time, plus a card that opens the record's coordinates on a map through
 * MapViewClickListener. The address comes from reverse geocoding the record's latitude and
 * longitude on every bind, asking Geocoder for at most one result. Coordinates arrive as strings
 * and are parsed with Double.parseDouble, and a record whose latitude string is exactly "0" keeps
 * all three texts empty.
 */
package phonelocator.ui;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import models.LocationRecord;

public final class TrackedRecordAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<LocationRecord> records;

    public TrackedRecordAdapter(Context context, List<LocationRecord> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_tracked_record, parent, false);
        return new TrackedRecordViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrackedRecordViewHolder viewHolder = (TrackedRecordViewHolder) holder;
        LocationRecord record = this.records.get(position);
        String latitude = record.latitude;
        String longitude = record.longitude;
        String battery = record.battery;
        String time = record.time;
        // Both strings must parse as doubles; a value such as "n/a" makes parseDouble throw before
        // any view of the row is reset.
        LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        // A reused row keeps nothing of the record it showed before, and its map card opens this
        // record's coordinates, for a "0" latitude too and when geocoding throws.
        viewHolder.addressView.setText("");
        viewHolder.batteryView.setText("");
        viewHolder.timeView.setText("");
        viewHolder.mapCardView.setOnClickListener(new MapViewClickListener(latitude, longitude));

        try {
            // The device's default locale decides the language and format of the returned address
            // line.
            Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1); // 1 is the maximum number of results returned

            // Only the exact string "0" skips the texts; "0.0" fails equals and is shown like any
            // other record. Geocoding has already run before this check, even for records that end
            // up skipped.
            if (!latitude.equals("0")) {
                // When no address is found, the address text stays empty from the reset above,
                // while battery and time are still filled in.
                if (addresses != null && !addresses.isEmpty()) {
                    String address = addresses.get(0).getAddressLine(0);


                    viewHolder.addressView.setText(address);
                }
                // The stored battery string gets a percent suffix, so "57" is shown as "57 %".
                viewHolder.batteryView.setText(battery + " %");
                viewHolder.timeView.setText(time);
                Log.e("Location Address Loader", (String.valueOf(latitude + "--" + longitude)));
            }
        } catch (IOException e) {
            Log.e("Location Address Loader", "Unable connect to Geocoder", e);
        }
    }

    public final class TrackedRecordViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView addressView;
        public final TextView batteryView;
        public final CardView mapCardView;

        public TrackedRecordViewHolder(View view) {
            super(view);
            addressView = (TextView) view.findViewById(R.id.txt_trackedAddress);
            batteryView = (TextView) view.findViewById(R.id.txt_trackedBattery);
            timeView = (TextView) view.findViewById(R.id.txt_trackedTime);
            mapCardView = (CardView) view.findViewById(R.id.cardBtn_mapView);
        }
    }
}
