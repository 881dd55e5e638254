// Stand-in for the WheelPicker library's view (com.aigestudio.wheelpicker), which the registry does
// not serve: a plain view that holds its items and the selected position.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /** The wheel's change listener under its obfuscated name: a scrolled, b selected, c scroll state. */
    public interface a_2 {
        default void a(int offset) {
        }

        default void b(int position) {
        }

        default void c(int state) {
        }
    }

    private List<?> data = new ArrayList<>();
    private int selectedItemPosition;
    private a_2 listener;

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public List<?> getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = position;
        if (listener != null) {
            listener.b(position);
        }
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setOnWheelChangeListener(a_2 listener) {
        this.listener = listener;
    }
}
