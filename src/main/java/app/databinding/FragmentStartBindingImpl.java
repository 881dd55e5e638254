/*
 * Static binding for the start card layout. It has no variables and observes nothing, so each pass
 * only clears the dirty flag. The public constructor collects eleven views into slots through
 * viewIdMap. The private constructor casts those slots into the CardBindingBase constructor,
 * clears the content layout's tag, attaches itself to the root and schedules the first pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.q42.android.scrollingimageview.ScrollingImageView;
import com.belrelin.codigo.R;

public final class FragmentStartBindingImpl extends CardBindingBase {

    /**
     * Ten ids fill slots 1 to 10. Slot 0 is the root RelativeLayout, which the constructor passes
     * on as contentLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imageStart, 1);
        viewIdMap.put(R.id.icon_0263, 2);
        viewIdMap.put(R.id.tileCard, 3);
        viewIdMap.put(R.id.scrollingImage, 4);
        viewIdMap.put(R.id.imageView_0232, 5);
        viewIdMap.put(R.id.frameTwo, 6);
        viewIdMap.put(R.id.frameOne, 7);
        viewIdMap.put(R.id.textView4_05d9, 8);
        viewIdMap.put(R.id.divider_0140, 9);
        viewIdMap.put(R.id.titleText_0559, 10);
    }

    /**
     * -1 keeps hasPendingBindings() true until the first executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public FragmentStartBindingImpl(DataBindingComponent $component$, View view) {
        this($component$, view, mapBindings($component$, view, 11, null, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; every id is reported as handled.
        return true;
    }

    private FragmentStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the base parameter order: 9 backgroundImageCard, 7 container, 6
        // actionButton, 5 backgroundImage, 1 imageStart, 2 imageEnd, 0 contentLayout, 4 bgTile, 3
        // tileCard, 10 titleText and 8 LabelTwo. Renumbering viewIdMap without changing these
        // indexes hands the wrong view to a parameter, or fails its cast with ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9], (FrameLayout) bindings[7], (MaterialButton) bindings[6], (ImageView) bindings[5]

                , (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0]

                , (ScrollingImageView) bindings[4], (CardView) bindings[3]

                , (TextView) bindings[10], (TextView) bindings[8]

        );
        // Only the root's tag is cleared here. The other ten views are looked up by id through
        // viewIdMap.
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
