/*
 * Binds a list of ContactRecord entries into RecyclerView rows, each showing a name, a number and
 * a delete button. The adapter keeps the list it was given by reference, so
 * DeleteContactClickListener can remove an entry from it and then call notifyDataSetChanged. The
 * row whose number equals currentNumber is shown without a delete button.
 */
package phonelocator.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import java.util.ArrayList;
import java.util.List;

import tracker.db.ContactRecord;

public final class ContactAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String currentNumber;
    public final List<ContactRecord> contacts;

    /**
     * Stores the caller's list itself rather than copying it, so removals made through the
     * contacts field show up on the next notify.
     */
    public ContactAdapter(Context context, ArrayList<ContactRecord> contacts, String currentNumber) {
        this.context = context;
        this.contacts = contacts;
        this.currentNumber = currentNumber;
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_contacts, parent, false);

        return new ContactViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        ContactRecord contact = contacts.get(position);
        String contactName = contact.name;
        viewHolder.nameView.setText(contactName);
        String contactNumber = contact.number;
        viewHolder.numberView.setText(contactNumber);

        // Visibility is set in both branches because a recycled holder keeps whatever state the
        // previous row left on the button; contactNumber must not be null here, or equals throws.
        if (contactNumber.equals(currentNumber)) {
            viewHolder.deleteButton.setVisibility(View.GONE);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
        }

        // The listener captures the position at bind time, and that index is what gets removed
        // from contacts once deletion is confirmed.
        viewHolder.deleteButton.setOnClickListener(new DeleteContactClickListener(this, contactNumber, position));
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView numberView;
        public final ImageButton deleteButton;

        public ContactViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.txt_contactName);
            numberView = (TextView) view.findViewById(R.id.txt_contactNumber);
            deleteButton = (ImageButton) view.findViewById(R.id.imgbtn_delete);
            deleteButton.setVisibility(View.VISIBLE);
        }
    }
}
