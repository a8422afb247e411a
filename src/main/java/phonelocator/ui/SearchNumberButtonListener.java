/*
 * Starts the SearchPhoneNumber111 activity when tapped, building the intent with the adapter's
 * context. TrackedContactAdapter attaches it to each row's start-locate image button.
 */
package phonelocator.ui;

import android.content.Intent;
import android.view.View;

import com.calrevex.phoneLocator.SearchPhoneNumber111;

public final class SearchNumberButtonListener implements View.OnClickListener {
    public final TrackedContactAdapter adapter;

    public SearchNumberButtonListener(TrackedContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent(adapter.context, SearchPhoneNumber111.class);
        view.getContext().startActivity(intent);

    }
}
