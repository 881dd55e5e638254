/*
 * Holds the views of a file row built through data binding. The generated subclass passes them in
 * once, and the constructor stores each in a final field that callers read directly. inflate()
 * builds the row from item_file, and getVgPdf() returns the same object as the frame field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconRowBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    public final ImageView icon;

    public final LinearLayout container;

    public final TextView titleView;

    public final FrameLayout frame;

    /**
     * Argument order is fixed by the generated subclass: icon comes before ivImage, so swapping
     * the two ImageView parameters still compiles but exchanges the pictures.
     */
    public AbstractIconRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ImageView ivImage, LinearLayout container, TextView titleView, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.frame = frame;
        this.ivImage = ivImage;
    }

    /** The file's picture (the second ImageView). */
    public final ImageView ivImage;

    /** The frame shown for a PDF file. */
    public FrameLayout getVgPdf() {
        return frame;
    }

  /** Inflates R.layout.item_file, the layout this binding is made for. */
  public static AbstractIconRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_file, root, attachToRoot);
  }
}
