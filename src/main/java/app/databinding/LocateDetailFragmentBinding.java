/*
 * Data-binding base for the locate-detail screen, with a LocateDetailViewModel variable. It
 * exposes an included toolbar binding, a search field, an overlay, back and close images, a
 * Compose view, a list, an input layout, four texts, and the map and list containers. The
 * constructor keeps these from a long positional argument list and drops one frame layout, one
 * linear layout and one relative layout. Subclasses implement setViewModel(), and both inflate()
 * overloads go through DataBindingUtil with the fragment_locate_detail layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelin.codigo.component.swipetoshow.BackPressAwareEditText;
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel;
import com.google.android.material.textfield.TextInputLayout;

import A1.j_2;

public abstract class LocateDetailFragmentBinding extends j_2 {
    public static final int DEFAULT_STATE;
    public final ImageView backImage;
    public final ImageView closeImage;
    public final ComposeView composeView;
    /**
     * The binding of an included toolbar layout. It is received as a constructor argument, not
     * created here.
     */
    public final CallbackButtonBindingBase includedToolbar;
    public final TextInputLayout inputLayout;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final FrameLayout overlayLayout;
    public final RecyclerView recyclerView;
    public final BackPressAwareEditText searchEditText;
    public final TextView titleText;
    /**
     * This field is not final and starts as null. This class never assigns it.
     */
    public LocateDetailViewModel viewModel;

    public abstract void setViewModel(LocateDetailViewModel locateDetailViewModel);

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * mapContainer arrives as a FragmentContainerView and listContainer as a RelativeLayout. Both
     * are stored as plain View fields, so callers must cast them to use type-specific methods.
     */
    public LocateDetailFragmentBinding(Object bindingComponent, View root, int localFieldCount, CallbackButtonBindingBase includedToolbar, BackPressAwareEditText searchEditText, FrameLayout frameLayout, FrameLayout overlayLayout, ImageView backImage, ImageView closeImage, FragmentContainerView mapContainer, RelativeLayout listContainer, ComposeView composeView, RecyclerView recyclerView, LinearLayout linearLayout, TextInputLayout inputLayout, TextView titleText, TextView labelOne, TextView labelTwo, TextView labelThree, RelativeLayout relativeLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedToolbar;
        this.searchEditText = searchEditText;
        this.overlayLayout = overlayLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        // The map fragment's container and the list area; the screen shows one of the two.
        this.mapContainer = mapContainer;
        this.listContainer = listContainer;
    }

    /**
     * Declared after the constructor, but as a final field it is still assigned exactly once,
     * inside the constructor.
     */
    public final View mapContainer;

    public final View listContainer;

  /** Inflates R.layout.fragment_locate_detail, the layout this binding is made for. */
  public static LocateDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_locate_detail, root, attachToRoot);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root.
   */
  public static LocateDetailFragmentBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
