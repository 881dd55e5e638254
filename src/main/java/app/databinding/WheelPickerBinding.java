/*
 * Holds a time-slot picker sheet's views: a Material button, two WheelPicker views, an image and
 * two labels, with no bound variables. inflate() goes through DataBindingUtil for
 * bottom_sheet_time_slot_picker, so the returned binding is the one registered for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class WheelPickerBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelPickerOne;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelPickerTwo;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    /** The delivery sheet's note under the pickers (the first label). */
    @NonNull
    public final android.widget.TextView tvNoteTomorrowDelivery;
    static {
        ZERO = 0;
    }
    public WheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , com.aigestudio.wheelpicker.WheelPicker wheelPickerOne
        , android.widget.ImageView imageView
        , com.aigestudio.wheelpicker.WheelPicker wheelPickerTwo
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.wheelPickerOne = wheelPickerOne;
        this.imageView = imageView;
        this.wheelPickerTwo = wheelPickerTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        // This field is assigned from the same argument as labelOne, so text or visibility set
        // through either field shows on one view.
        this.tvNoteTomorrowDelivery = labelOne;
    }

    /** Inflates R.layout.bottom_sheet_time_slot_picker, the layout this binding is made for (WheelPickerSheetBinding). */
    public static WheelPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the sheet's view is added to root. With
        // attachToRoot false, root only supplies layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.bottom_sheet_time_slot_picker, root, attachToRoot);
    }
}
