/*
 * Binds a screen with a LinearLayout root, an app bar header, a footer, content, a scroll view, an
 * overlay, a RecyclerView and an Epoxy recycler, a call-to-action button, and title, subtitle,
 * version and update texts. mapBindings fills a 16-slot array, and the constructor passes fifteen
 * views to MainScreenBinding in that class's parameter order. Nothing is stored by setVariable and
 * nothing is observed, so the rebind cycle only sets and clears bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class SettingsScreenBinding extends MainScreenBinding {

    /**
     * Slots 1 to 15 come from these ids; the root at slot 0 is found through its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.footerLayout, 2);
        sViewsWithIds.put(R.id.appTitleContainer, 3);
        sViewsWithIds.put(R.id.icon_0235, 4);
        sViewsWithIds.put(R.id.content_0107, 5);
        sViewsWithIds.put(R.id.version, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.appTitle, 8);
        sViewsWithIds.put(R.id.noInternetContainer, 9);
        sViewsWithIds.put(R.id.scrollView_035e, 10);
        sViewsWithIds.put(R.id.epoxyRecycler, 11);
        sViewsWithIds.put(R.id.cta, 12);
        sViewsWithIds.put(R.id.overlay, 13);
        sViewsWithIds.put(R.id.subtitle_0603, 14);
        sViewsWithIds.put(R.id.updateAvailable, 15);
    }

    public SettingsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots hold the root plus the 15 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private SettingsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainScreenBinding's parameter order, not slot order. For example, slot
        // 7 (background) comes first and slot 1 (headerLayout) second.
        super(bindingComponent, root, 0 
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and executeBindings() only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll() until the next executeBindings() pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps no value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so this reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass writes no view; clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }
}
