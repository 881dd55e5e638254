/*
 * Data-binding base for a bottom sheet offering two framed image options. The constructor keeps
 * five of its view arguments as public fields and drops the rest. inflate() lets DataBindingUtil
 * build the concrete binding registered for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetLoginOptionBinding extends ViewDataBinding {
    /**
     * Always 0. It is set in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_STATE;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView textView;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * textView2 and textView4 are accepted but not stored, so the argument list is longer than the
     * set of fields.
     */
    public BottomSheetLoginOptionBinding(Object bindingComponent, View root, int localFieldCount, TextView textView2, FrameLayout frameOne, FrameLayout frameTwo, ImageView imageOne, ImageView imageTwo, TextView textView, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        // The textView field takes the second TextView argument. The ImageViews and
        // FrameLayouts map in argument order.
        this.textView = textView;
    }

    /** Inflates R.layout.bottom_sheet_login_option, the layout this binding is made for. */
    public static BottomSheetLoginOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete binding class for the layout, and the generic
        // return type is inferred as this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.bottom_sheet_login_option, root, attachToRoot);
    }
}
