/*
 * Shows a list of ContactInfo entries, one row per entry with its name and number, using the same
 * row layout as ContactAdapter. Tapping a row hands that contact to ContactItemClickListener,
 * which opens the details screen for it.
 */
package phonelocator.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;

import java.util.List;

import models.ContactInfo;

public final class ContactListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference, so the row count and row contents follow whatever this list holds when
     * RecyclerView asks.
     */
    public final List<ContactInfo> contacts;

    public ContactListAdapter(Context context, List<ContactInfo> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_contacts, parent, false);

        return new ContactListViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactListViewHolder viewHolder = (ContactListViewHolder) holder;
        ContactInfo contact = contacts.get(position);
        viewHolder.nameView.setText(contact.name);
        viewHolder.numberView.setText(contact.number);

        // A new listener is attached on every bind, so a recycled row opens the contact it now
        // shows and not the one it showed before.
        viewHolder.itemView.setOnClickListener(new ContactItemClickListener(this, contact));
    }

    public static final class ContactListViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView numberView;

        public ContactListViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.txt_contactName);
            numberView = (TextView) view.findViewById(R.id.txt_contactNumber);
        }
    }
}
