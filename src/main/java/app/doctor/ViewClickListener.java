package app.doctor;

import android.view.View;

import reflect.KProperty;

/**
 * The click only reads a static field, which triggers TermsWebViewFragment's class initialization
 * if it has not run yet.
 */
public final class ViewClickListener implements android.view.View.OnClickListener {
    public ViewClickListener() {
    }

    @Override
    public final void onClick(View it) {
        KProperty<Object>[] properties = TermsWebViewFragment.delegatedProperties;
    }
}
