package app.listeners;

import com.calrevex.phoneLocator.PhoneTrackerActivity;

public final class InvitationAcceptCallback implements e5.o_2 {
    public final PhoneTrackerActivity activity;
    public InvitationAcceptCallback(PhoneTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e5.b_2 databaseError) {
    }

    @Override
    public final void b(e5.a_2 snapshot) {
        for (r5.m invited_person : snapshot.a) {
            String name = invited_person.a.q;
            e5.e_2 exists = snapshot.b.b(name);
            g5.f<r5.m> index = r5.i_2.t;
            boolean connection_added = snapshot.c();
            if (connection_added) {
                String number = exists.c();
                int permission_id = PhoneTrackerActivity.DEFAULT_VALUE;
                PhoneTrackerActivity activity = this.activity;
                activity.addContact(number, number, "0", "12/12/2020");
                PhoneTrackerActivity.showConnectedNotification(activity, number);
                e5.e_2 invited = activity.databaseRef.b(activity.myNumber).b("invited").b(number);
                invited.d(null);
            }
        }
    }
}
