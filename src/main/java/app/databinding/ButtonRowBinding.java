/*
 * Holds typed references to a button row's views for the data-binding base class. Subclasses build
 * it with views they have already found in the inflated layout, and it declares no bound
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ButtonRowBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /** The header's back arrow (the button). */
    public final View back;
    static {
        ZERO = 0;
    }
    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.RelativeLayout container
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // ButtonRowBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // back and button hold the same object, so a listener or visibility change made through
        // either name affects the one view.
        this.back = button;
    }
}
