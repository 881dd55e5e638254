/*
 * Binds a LinearLayout row with an image at each end and a text inside a container, on top of
 * ItemImageTextBinding. mapBindings() fills five slots from the ids below. The private constructor
 * passes slots 2, 4, 3 and 1 as the start image, end image, text and container. invalidateAll()
 * sets flag 1 and requests a pass, and executeBindings() clears the flag, so hasPendingBindings()
 * reports whether that pass is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

/**
 * No binding variables, so executeBindings() writes nothing to the views and only keeps references to them.
 */
public final class ImageLabelBinding extends ItemImageTextBinding {

    /**
     * Id-to-slot map that mapBindings() reads; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textContainer, 1);
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.text_054c, 3);
        sViewsWithIds.put(R.id.imageEnd, 4);
    }

    public ImageLabelBinding(DataBindingComponent pBindingComponent, View pRoot) {
        // 5 is the root plus the four ids mapped above.
        this(pBindingComponent, pRoot, mapBindings(pBindingComponent, pRoot, 5, null, sViewsWithIds));
    }

    private ImageLabelBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] pBindings) {
        super(pBindingComponent, pRoot, 0, (ImageView)pBindings[2], (ImageView)pBindings[4], (TextView)pBindings[3], (LinearLayout)pBindings[1]);
        // Every bit is set until invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1;
        ((LinearLayout)pBindings[0]).setTag(null);
        // Stores this binding on the root for later lookup.
        this.setRootTag(pRoot);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int pLocalFieldId, Object pVariable, int pBindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int pVariableId, Object variable) {
        // unused binding variable
        return true;
    }

}
