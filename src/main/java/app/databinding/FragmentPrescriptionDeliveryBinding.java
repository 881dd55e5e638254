/*
 * Binds the prescription-delivery address form: the constructor looks up each view by id, exposes
 * the three address EditTexts a second time under other field names, and tags the root. bind and
 * inflate both end in that constructor, and the view model is a plain Object slot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_prescription_delivery: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentPrescriptionDeliveryBinding extends A1.j_2 {
    public final android.widget.EditText etAddress;
    public final android.widget.EditText etPostalCode;
    public final android.widget.EditText etUnitNo;
    public final android.widget.TextView lastNameInput;
    public final android.widget.TextView statusText;
    public final com.google.android.material.button.MaterialButton saveButton;
    // The address fields under the names the call-me-back observer (app/renmelix/DataChangeObserver) reads:
    // postal code, street 1, street 2.
    public final android.widget.EditText phoneInput;
    public final android.widget.EditText firstNameInput;
    public final android.widget.EditText emailInput;
    private Object viewModel;

    public FragmentPrescriptionDeliveryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.etAddress = root.findViewById(app.R.id.etAddress);
        this.etPostalCode = root.findViewById(app.R.id.etPostalCode);
        this.etUnitNo = root.findViewById(app.R.id.etUnitNo);
        this.lastNameInput = root.findViewById(app.R.id.lastNameInput);
        this.statusText = root.findViewById(app.R.id.statusText);
        this.saveButton = root.findViewById(app.R.id.saveButton);
        // These assignments must follow the lookups above, since they copy fields that are already
        // set. Each alias points at the same view, so text set through phoneInput appears in
        // etPostalCode, through firstNameInput in etAddress, and through emailInput in etUnitNo.
        this.phoneInput = etPostalCode;
        this.firstNameInput = etAddress;
        this.emailInput = etUnitNo;
        setRootTag(root);
    }

    public static FragmentPrescriptionDeliveryBinding bind(View root) {
        return new FragmentPrescriptionDeliveryBinding(null, root);
    }

    /**
     * Inflated without attaching so the root is the layout's own view. addView attaches it only
     * when asked, and parent must not be null in that case.
     */
    public static FragmentPrescriptionDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_prescription_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrescriptionDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
