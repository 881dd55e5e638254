/*
 * Holds the views of a policy detail screen built on a coordinator layout root, with no values
 * bound into them. mapBindings fills a 25-slot array from the root and 24 id-mapped views. The
 * constructor passes those views to the base class and schedules a rebind. Variable id 13 is
 * checked by type only, no field is observed, and executeBindings() only clears the single dirty
 * bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.manage.ManageMaidPolicyViewModel;
import com.belrelin.codigo.R;

public final class FragmentManageMaidPolicyBindingImpl extends DetailBindingBase {

    /**
     * Maps 24 view ids to slots 1 to 24; slot 0 is the root and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.subtitleText_0611, 1);
        sViewsWithIds.put(R.id.card_011e, 2);
        sViewsWithIds.put(R.id.footerTL, 3);
        sViewsWithIds.put(R.id.footerText_0612, 4);
        sViewsWithIds.put(R.id.divider_0140, 5);
        sViewsWithIds.put(R.id.detail2_view_05ab, 6);
        sViewsWithIds.put(R.id.detail2_view_0563, 7);
        sViewsWithIds.put(R.id.detail2_view_05cf, 8);
        sViewsWithIds.put(R.id.detail2_view_0632, 9);
        sViewsWithIds.put(R.id.detail2_view_05b4, 10);
        sViewsWithIds.put(R.id.uninstallReasonText, 11);
        sViewsWithIds.put(R.id.detail2_view, 12);
        sViewsWithIds.put(R.id.detail2_view_05c3, 13);
        sViewsWithIds.put(R.id.detail2_view_0606, 14);
        sViewsWithIds.put(R.id.footerText_05ca, 15);
        sViewsWithIds.put(R.id.detail2_view_0615, 16);
        sViewsWithIds.put(R.id.payment_web_toolbar, 17);
        sViewsWithIds.put(R.id.subtitleText_063e, 18);
        sViewsWithIds.put(R.id.scrollView_035e, 19);
        sViewsWithIds.put(R.id.subtitleText_056a, 20);
        sViewsWithIds.put(R.id.detail2_view_06ac, 21);
        sViewsWithIds.put(R.id.detail2_view_0667, 22);
        sViewsWithIds.put(R.id.detail2_view_068c, 23);
        sViewsWithIds.put(R.id.detail2_view_0558, 24);
    }

    public FragmentManageMaidPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots cover index 0 for the root plus the 24 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentManageMaidPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must match the id put for it in sViewsWithIds. The local field count of 0 means nothing
        // is observed.
        super(bindingComponent, root, 0 
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and executeBindings() clears it without
                // touching any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll() and the next executeBindings() pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 expects a ManageMaidPolicyViewModel; a value of any other type throws
        // ClassCastException at the cast. Any other id returns false.
        if (13 == variableId) {
            // only the type is checked; the value is not bound
            ManageMaidPolicyViewModel viewModel = (ManageMaidPolicyViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observer is registered that could call this.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings() returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
