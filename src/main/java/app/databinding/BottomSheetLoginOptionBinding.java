package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetLoginOptionBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView textView;

    static {
        DEFAULT_STATE = 0;
    }

    public BottomSheetLoginOptionBinding(Object obj, View view, int i, TextView textView2, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.frameOne = frameLayout;
        this.frameTwo = frameLayout2;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        // The textView field takes the second TextView argument, textView3. The ImageViews and
        // FrameLayouts map in argument order.
        this.textView = textView3;
    }

    /** Inflates R.layout.bottom_sheet_login_option, the layout this binding is made for. */
    public static BottomSheetLoginOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.bottom_sheet_login_option, root, attachToRoot);
    }
}
