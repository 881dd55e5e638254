/*
 * Binding base for a filter sheet that exposes an included header binding and a ReferralViewModel
 * variable; subclasses supply the views and implement setFilterOption.
 */
package app.databinding;

import android.view.View;

public abstract class FilterSheetBinding extends A1.j_2 {

    public final app.databinding.CallbackButtonBindingBase headerBinding;
    public app.referral.ReferralViewModel filterOption;

    protected FilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.CallbackButtonBindingBase headerBinding, android.widget.FrameLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
    }

    /**
     * The subclass decides how a new model reaches the views.
     */
    public abstract void setFilterOption(app.referral.ReferralViewModel FilterOption);

     public final static int DEFAULT_FLAGS = 0;
}
