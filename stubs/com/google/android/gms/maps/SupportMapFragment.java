// Stand-in for the Google Maps SDK's SupportMapFragment. Its view is a plain View (no tiles are
// drawn); it owns one map object and hands it to every callback that asks for it.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A map slot in a layout. The map is handed over on the main thread, posted after the fragment's
 * view exists, and is the same object on every request.
 */
public class SupportMapFragment extends Fragment {
    public final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverWaiting();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        deliverWaiting();
    }

    private void deliverWaiting() {
        if (getView() == null) {
            return;
        }
        for (OnMapReadyCallback callback : waiting) {
            mainHandler.post(() -> callback.onMapReady(map));
        }
        waiting.clear();
    }
}
