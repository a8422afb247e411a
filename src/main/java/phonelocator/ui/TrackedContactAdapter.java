/*
 * Lists tracked contacts, each row with a name, a number, three controls that open the phone
 * number search screen and a delete button. The delete button goes through
 * UnblockContactClickListener, which uses the Room database held here to delete the contact's
 * stored rows and then drops it from trackedContacts. The row at position 0 is always bound
 * without a delete button.
 */
package phonelocator.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;
import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;

import java.util.List;

import models.TrackedContact;

public final class TrackedContactAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read by UnblockContactClickListener to reach the contact record DAO when a row is deleted.
     */
    public final MyDatabase database;
    public final List<TrackedContact> trackedContacts;

    public TrackedContactAdapter(Context context,
                                 List<TrackedContact> trackedContacts,
                                 MyDatabase database) {
        this.context = context;
        this.trackedContacts = trackedContacts;
        this.database = database;
    }

    @Override
    public final int getItemCount() {
        return this.trackedContacts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_tracker, parent, false);

        return new TrackedContactViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrackedContactViewHolder viewHolder = (TrackedContactViewHolder) holder;
        TrackedContact contact = trackedContacts.get(position);
        // Position 0 is exempt from deletion; both branches set visibility because a recycled
        // holder keeps the previous row's button state.
        if (position == 0) {
            viewHolder.deleteButton.setVisibility(View.GONE);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
        }

        viewHolder.nameView.setText(contact.name);
        viewHolder.numberView.setText(contact.number);

        // The three search listeners carry no row data, so every row opens the same search screen
        // whichever contact it shows.
        viewHolder.startLocateButton.setOnClickListener(new SearchNumberButtonListener(this));
        viewHolder.locateButton.setOnClickListener(new SearchNumberImageListener(this));
        viewHolder.viewButton.setOnClickListener(new SearchNumberLinkListener(this));
        // The bound position is the index later removed from trackedContacts; it stays in step
        // because notifyDataSetChanged after a removal rebinds every row with fresh listeners.
        viewHolder.deleteButton.setOnClickListener(new UnblockContactClickListener(this, contact, position));
    }

    public final class TrackedContactViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView numberView;
        public final Button locateButton;
        public final Button viewButton;
        public final ImageButton deleteButton;
        public final ImageButton startLocateButton;

        /**
         * Each id must exist in item_phone_tracker; if one is missing, findViewById returns null
         * and the first setText or setOnClickListener in onBindViewHolder throws.
         */
        public TrackedContactViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.txt_trackerContactName);
            numberView = (TextView) view.findViewById(R.id.txt_tackerNum);
            deleteButton = (ImageButton) view.findViewById(R.id.img_btnDeleteTrackedNum);
            startLocateButton = (ImageButton) view.findViewById(R.id.btn_startLocate);
            locateButton = (Button) view.findViewById(R.id.btn_locate);
            viewButton = (Button) view.findViewById(R.id.btn_tackerView);
        }
    }
}
