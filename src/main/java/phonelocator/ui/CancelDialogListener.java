/*
 * Dismisses a dialog by cancelling it when the button it is attached to is pressed.
 */
package phonelocator.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
