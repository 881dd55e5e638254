package app.doctor;

import android.view.View;

/**
 * Taps on the terms container are consumed and do nothing.
 */
public final class ViewClickListener implements android.view.View.OnClickListener {
    public ViewClickListener() {
    }

    @Override
    public final void onClick(View it) {
    }
}
