package phonelocator.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the map app at a stored record's location. It is set on the map card of each record row.
 */
public final class MapViewClickListener implements View.OnClickListener {
    public final String latitude;
    public final String longitude;

    public MapViewClickListener(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=" + latitude + "," + longitude));
        view.getContext().startActivity(intent);
    }
}
