/*
 * Cancels the unblock confirmation dialog when its "No" button is pressed, leaving the database
 * and the list as they were.
 */
package phonelocator.ui;

import android.content.DialogInterface;

public final class UnblockCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
    }
}
