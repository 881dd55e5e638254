package app.compat;

import android.content.DialogInterface;
import android.window.OnBackInvokedCallback;

/**
 * A back callback that dismisses the dialog it was made for.
 */
public final class DismissAction implements OnBackInvokedCallback {

    private final DialogInterface dialog;

    public DismissAction(DialogInterface dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBackInvoked() {
        dialog.dismiss();
    }
}
