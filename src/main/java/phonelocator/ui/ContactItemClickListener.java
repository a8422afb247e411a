/*
 * Opens ContactDetailsActivity for one tapped contact, passing its name and number as the string
 * extras "name" and "number". The intent is built with the adapter's context but started from the
 * clicked view's context.
 */
package phonelocator.ui;

import android.content.Intent;
import android.view.View;

import com.calrevex.phoneLocator.ContactDetailsActivity;

import models.ContactInfo;

public final class ContactItemClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final ContactInfo contact;

    public ContactItemClickListener(ContactListAdapter adapter, ContactInfo contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ContactDetailsActivity.class);
        intent.putExtra("name", contact.name);
        intent.putExtra("number", contact.number);

        view.getContext().startActivity(intent);
    }
}
