/*
 * Data-binding base for a screen with an included toolbar, an image, a list, a text and a layout.
 * It keeps only the toolbar binding and exposes a ViewStateHandlingEither view model field that
 * starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.ui.ViewStateHandlingEither;

public abstract class ToolbarContentBinding extends ViewDataBinding {
    public final CallbackButtonBindingBase includedToolbar;
    public ViewStateHandlingEither viewModel;

    /**
     * Of the view arguments, only includedToolbar is stored.
     */
    public ToolbarContentBinding(Object bindingComponent, View root, int localFieldCount, CallbackButtonBindingBase includedToolbar, ImageView imageView, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedToolbar;
    }
}
