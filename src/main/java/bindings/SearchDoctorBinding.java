package bindings;

import android.view.View;

/**
 * Data binding of R.layout.fragment_search_doctor (root tagged layout/fragment_search_doctor_0), as the screen reads it: a
 * AnimatedButtonBaseBinding whose views are looked up by id. Included layouts have no binding here (null).
 */
public class SearchDoctorBinding extends app.databinding.AnimatedButtonBaseBinding {

    public SearchDoctorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (com.airbnb.lottie.LottieAnimationView) root.findViewById(app.R.id.animationView),
                (com.google.android.material.button.MaterialButton) root.findViewById(app.R.id.actionButton),
                (android.widget.ImageView) root.findViewById(app.R.id.badgeView),
                (android.widget.ImageView) root.findViewById(app.R.id.iconView),
                (android.widget.LinearLayout) root.findViewById(app.R.id.leftLayout),
                (android.widget.LinearLayout) root.findViewById(app.R.id.middleLayout),
                (android.widget.LinearLayout) root.findViewById(app.R.id.rightLayout),
                (android.widget.RelativeLayout) root.findViewById(app.R.id.rootView),
                (android.widget.TextView) root.findViewById(app.R.id.captionView),
                (android.widget.TextView) root.findViewById(app.R.id.labelView),
                (android.widget.TextView) root.findViewById(app.R.id.message));
        setRootTag(root);
    }
}
