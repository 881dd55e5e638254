/*
 * Abstract base for a main screen binding whose constructor takes a header, a footer, a scroll
 * view, an overlay, two lists, a call-to-action button and several title texts. Only the
 * component, the root and the local field count reach ViewDataBinding; the views are not kept in
 * fields.
 */
package app.databinding;

import android.view.View;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {

    public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout background,
        com.google.android.material.appbar.AppBarLayout headerLayout,
        android.widget.LinearLayout appTitleContainer,
        com.google.android.material.button.MaterialButton cta,
        androidx.constraintlayout.widget.ConstraintLayout content,
        androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.ImageView icon,
        androidx.core.widget.NestedScrollView scrollView,
        androidx.constraintlayout.widget.ConstraintLayout overlay,
        androidx.recyclerview.widget.RecyclerView noInternetContainer,
        com.airbnb.epoxy.EpoxyRecyclerView epoxyRecycler, android.widget.TextView appTitle,
        android.widget.TextView subtitle, android.widget.TextView updateAvailable,
        android.widget.TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
