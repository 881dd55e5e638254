/*
 * Holds a header's image and two title TextViews for the data-binding base, with no bound
 * variables. The constructor also takes the ConstraintLayout header and a second ImageView named
 * textView, but keeps neither.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    static {
        ZERO = 0;
    }
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout header
        , android.widget.ImageView imageView
        , android.widget.ImageView textView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        // _localFieldCount tells the base how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
