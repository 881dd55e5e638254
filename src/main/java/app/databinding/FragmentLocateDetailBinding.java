/*
 * Binds the locate-detail screen: the constructor looks up each view of the inflated root by id
 * and passes them to LocateDetailFragmentBinding in the order that constructor declares, then tags
 * the root. The screen's view model is stored with setViewModel, which only assigns the field and
 * requests no rebind.
 */
package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_locate_detail (root tagged layout/fragment_locate_detail_0), as the screen reads it: a
 * LocateDetailFragmentBinding whose views are looked up by id. Included layouts have no binding here (null).
 */
public class FragmentLocateDetailBinding extends app.databinding.LocateDetailFragmentBinding {

    public FragmentLocateDetailBinding(Object bindingComponent, View root) {
        // Arguments are matched by position only. The two FrameLayouts, the two RelativeLayouts
        // and the four TextViews share types, so swapping two of them still compiles and binds the
        // wrong view. Each cast throws ClassCastException if the view under that id has another
        // type, and an id the layout lacks yields null for that slot.
        super(bindingComponent, root, 0,
                null,
                (com.belrelin.codigo.component.swipetoshow.BackPressAwareEditText) root.findViewById(app.R.id.searchEditText),
                (android.widget.FrameLayout) root.findViewById(app.R.id.frameLayout),
                (android.widget.FrameLayout) root.findViewById(app.R.id.overlayLayout),
                (android.widget.ImageView) root.findViewById(app.R.id.backImage),
                (android.widget.ImageView) root.findViewById(app.R.id.closeImage),
                (androidx.fragment.app.FragmentContainerView) root.findViewById(app.R.id.fragmentContainerView),
                (android.widget.RelativeLayout) root.findViewById(app.R.id.relativeLayout),
                (androidx.compose.ui.platform.ComposeView) root.findViewById(app.R.id.composeView),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(app.R.id.recyclerView),
                (android.widget.LinearLayout) root.findViewById(app.R.id.linearLayout),
                (com.google.android.material.textfield.TextInputLayout) root.findViewById(app.R.id.inputLayout),
                (android.widget.TextView) root.findViewById(app.R.id.titleText),
                (android.widget.TextView) root.findViewById(app.R.id.labelOne),
                (android.widget.TextView) root.findViewById(app.R.id.labelTwo),
                (android.widget.TextView) root.findViewById(app.R.id.labelThree),
                (android.widget.RelativeLayout) root.findViewById(app.R.id.relativeLayout2));
        setRootTag(root);
    }

    @Override
    public void setViewModel(com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel locateDetailViewModel) {
        this.viewModel = locateDetailViewModel;
    }
}
