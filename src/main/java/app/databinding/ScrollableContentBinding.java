/*
 * Abstract data-binding base whose constructor takes a button, an image, a scroll view, a list,
 * two texts, a frame and a relative layout, and forwards the first three arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

/**
 * Only the NestedScrollView argument is kept. ScrollFormBindingImpl passes its root, bindings[0],
 * here and clears that view's tag through scrollView.
 */
public abstract class ScrollableContentBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;

    /**
     * Only the argument of type NestedScrollView can land in scrollView. Reordering the other
     * parameters compiles, but nothing in this class reads them.
     */
    public ScrollableContentBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, ImageView imageView, NestedScrollView scrollView, RecyclerView recyclerView, TextView textView, TextView textView2, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }
}
