/*
 * Binds the maid-policy management screen: inflate creates the layout's view tree, bind wraps an
 * existing root, and both end in the constructor, which fills one final field per view id. The
 * view model is held as a plain Object through getVm and setVm, and neither touches any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_manage_maid_policy: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentManageMaidPolicyBinding extends A1.j_2 {
    public final android.widget.ImageView back;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView planName;
    public final android.widget.TextView policyNumber;
    public final android.widget.TextView planDetailName;
    public final android.widget.TextView startDate;
    public final android.widget.TextView expiryDate;
    public final android.widget.TextView paymentMethod;
    public final android.widget.TextView totalPremium;
    public final android.widget.Button btnFaq;
    public final android.widget.Button btnRenewPolicy;
    private Object vm;

    public FragmentManageMaidPolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.back = root.findViewById(app.R.id.back);
        this.toolbarTitle = root.findViewById(app.R.id.toolbarTitle);
        this.planName = root.findViewById(app.R.id.planName);
        this.policyNumber = root.findViewById(app.R.id.policyNumber);
        this.planDetailName = root.findViewById(app.R.id.planDetailName);
        this.startDate = root.findViewById(app.R.id.startDate);
        this.expiryDate = root.findViewById(app.R.id.expiryDate);
        this.paymentMethod = root.findViewById(app.R.id.paymentMethod);
        this.totalPremium = root.findViewById(app.R.id.totalPremium);
        this.btnFaq = root.findViewById(app.R.id.btnFaq);
        this.btnRenewPolicy = root.findViewById(app.R.id.btnRenewPolicy);
        setRootTag(root);
    }

    public static FragmentManageMaidPolicyBinding bind(View root) {
        return new FragmentManageMaidPolicyBinding(null, root);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand, so the
     * returned root is the layout's own view and not the parent. Passing parent still lets the
     * inflater build layout params for that parent. When attachToParent is true, parent must not
     * be null.
     */
    public static FragmentManageMaidPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_manage_maid_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentManageMaidPolicyBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater cannot build layout params from the root's layout
        // attributes, so the caller attaches the view itself.
        return inflate(inflater, null, false);
    }

    public Object getVm() {
        return vm;
    }

    public void setVm(Object vm) {
        this.vm = vm;
    }
}
