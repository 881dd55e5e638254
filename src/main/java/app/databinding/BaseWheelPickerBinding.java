/*
 * Abstract data-binding holder for a wheel-picker sheet. A subclass passes the save button, two
 * WheelPicker views, a header image and two text views. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding before storing each view in a public
 * final field. The fields are set only here, so callers can read them but cannot swap a view after
 * construction, and nothing checks for null.
 */
package app.databinding;

import android.view.View;

/**
 * Data binding base of the layout that WheelPickerSheetBinding binds.
 */
public abstract class BaseWheelPickerBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.aigestudio.wheelpicker.WheelPicker wheelPickerSheetView;
    public final android.widget.ImageView headerImage;
    public final com.aigestudio.wheelpicker.WheelPicker wheelPickerSheetView5;
    public final android.widget.TextView wheelPickerSheetView3;
    public final android.widget.TextView wheelPickerSheetView2;

    protected BaseWheelPickerBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.button.MaterialButton saveButton, com.aigestudio.wheelpicker.WheelPicker wheelPickerSheetView, android.widget.ImageView headerImage, com.aigestudio.wheelpicker.WheelPicker wheelPickerSheetView5, android.widget.TextView wheelPickerSheetView3, android.widget.TextView wheelPickerSheetView2) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.wheelPickerSheetView = wheelPickerSheetView;
        this.headerImage = headerImage;
        this.wheelPickerSheetView5 = wheelPickerSheetView5;
        this.wheelPickerSheetView3 = wheelPickerSheetView3;
        this.wheelPickerSheetView2 = wheelPickerSheetView2;
    }
}
