/*
 * Wraps a fragment_see_doctor view tree: inflate builds the tree and passes it to bind, which runs
 * the constructor to find five views once and tag the root. The view model is only stored and read
 * back, and setting it refreshes no view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_see_doctor: its views looked up by id.
 */
public class SeeDoctorBinding extends A1.j_2 {
    public final android.widget.ImageView leftImage;
    public final android.widget.TextView bodyText;
    public final android.widget.ImageView rightImage;
    public final android.widget.ProgressBar progress;
    public final android.widget.FrameLayout fragmentContainer;
    /** The data-binding variable viewModel. */
    private app.doctor.PolicyViewModel mViewModel;

    public SeeDoctorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An id missing from the tree leaves its final field null for the binding's whole life.
        this.leftImage = root.findViewById(app.R.id.leftImage);
        this.bodyText = root.findViewById(app.R.id.bodyText);
        this.rightImage = root.findViewById(app.R.id.rightImage);
        this.progress = root.findViewById(app.R.id.progress);
        this.fragmentContainer = root.findViewById(app.R.id.fragmentContainer);
        setRootTag(root);
    }

    public void setViewModel(app.doctor.PolicyViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public app.doctor.PolicyViewModel getViewModel() {
        return mViewModel;
    }

    public static SeeDoctorBinding bind(View root) {
        return new SeeDoctorBinding(null, root);
    }

    public static SeeDoctorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added by hand, so a given parent still supplies
        // its layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(app.R.layout.fragment_see_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeeDoctorBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }
}
