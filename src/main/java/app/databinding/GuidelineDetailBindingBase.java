/*
 * Holds the guideline, image and text views that a concrete subclass finds and passes in, so code
 * can read them without knowing the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Data binding of a guideline layout with an image and a text.
 */
public abstract class GuidelineDetailBindingBase extends androidx.databinding.ViewDataBinding {
    public final Guideline guidelineEnd;
    public final ImageView guidelineImageView;
    public final TextView guidelineImageView3;

    protected GuidelineDetailBindingBase(Object bindingComponent, View root, int localFieldCount, Guideline guidelineEnd, ImageView guidelineImageView, TextView guidelineImageView3) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineImageView = guidelineImageView;
        this.guidelineImageView3 = guidelineImageView3;
    }
}
