/*
 * Holds a photo row's image, its name, size and status texts, and its LinearLayout. The subclass
 * finds these views and passes them in, so callers can use them through this base type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Data binding base of the layout that ItemSummaryRowBinding binds.
 */
public abstract class ItemSummaryBindingBase extends androidx.databinding.ViewDataBinding {
    public final ImageView ivPhoto;
    public final TextView tvPhotoName;
    public final TextView tvPhotoSize;
    public final TextView tvPhotoStatus;
    public final LinearLayout view0;

    protected ItemSummaryBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivPhoto, TextView tvPhotoName, TextView tvPhotoSize, TextView tvPhotoStatus, LinearLayout view0) {
        // The views are stored as given; a null argument stays null in its field.
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvPhotoName = tvPhotoName;
        this.tvPhotoSize = tvPhotoSize;
        this.tvPhotoStatus = tvPhotoStatus;
        this.view0 = view0;
    }
}
