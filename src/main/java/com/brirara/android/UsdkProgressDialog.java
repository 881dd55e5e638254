package com.brirara.android;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The SDK's progress dialog: an indeterminate spinner the user cannot cancel.
 */
class UsdkProgressDialog extends ProgressDialog {

    public UsdkProgressDialog(Context context, int theme) {
        super(context, theme);
        setIndeterminate(true);
        setCancelable(false);
    }

    public static UsdkProgressDialog create(Context context, int theme) {
        return new UsdkProgressDialog(context, theme);
    }

    public void showProgress() {
        show();
    }
}
