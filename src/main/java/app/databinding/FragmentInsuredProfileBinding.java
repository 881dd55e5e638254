/*
 * Binds R.layout.fragment_insured_profile. The constructor finds an avatar image and four text
 * inputs by id, then calls setRootTag; bind passes a null binding component, and both inflate
 * methods inflate the layout and go through bind. A ViewStateHandlingEither view model of any type
 * argument is held for the screen and is only stored and returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_insured_profile: its views looked up by id.
 */
public class FragmentInsuredProfileBinding extends A1.j_2 {
    public final android.widget.ImageView avatarImage;
    public final android.widget.EditText lastNameInput;
    public final android.widget.EditText phoneInput;
    public final android.widget.EditText firstNameInput;
    /**
     * etMobileNumber and phoneInput are separate EditTexts under separate ids, so text set on one
     * never appears in the other.
     */
    public final android.widget.EditText etMobileNumber;

    public FragmentInsuredProfileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatarImage = root.findViewById(app.R.id.avatarImage);
        this.lastNameInput = root.findViewById(app.R.id.lastNameInput);
        this.phoneInput = root.findViewById(app.R.id.phoneInput);
        this.firstNameInput = root.findViewById(app.R.id.firstNameInput);
        this.etMobileNumber = root.findViewById(app.R.id.etMobileNumber);
        setRootTag(root);
    }

    public static FragmentInsuredProfileBinding bind(View root) {
        return new FragmentInsuredProfileBinding(null, root);
    }

    public static FragmentInsuredProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so parent's layout params apply.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(app.R.layout.fragment_insured_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInsuredProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private app.ui.ViewStateHandlingEither<?> viewModel;

    public app.ui.ViewStateHandlingEither<?> getViewModel() {
        return viewModel;
    }

    public void setViewModel(app.ui.ViewStateHandlingEither<?> viewModel) {
        this.viewModel = viewModel;
    }
}
