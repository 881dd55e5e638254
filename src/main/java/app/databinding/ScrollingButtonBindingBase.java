/*
 * Abstract data binding for a walkthrough layout with a MaterialButton, two guidelines and a
 * scrolling image. It keeps only the button as a field and provides inflate helpers for the
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.q42.android.scrollingimageview.ScrollingImageView;

public abstract class ScrollingButtonBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialButton button;

  public ScrollingButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
      MaterialButton button,
      Guideline startGuideline,
      Guideline endGuideline,
      ScrollingImageView scrollingImage) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }

    /** Inflates R.layout.fragment_walkthrough_insured, the layout this binding is made for. */
    public static ScrollingButtonBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_walkthrough_insured, root, attachToRoot);
    }

    /**
     * Uses no parent and does not attach, so the caller must add the binding's root view to a
     * hierarchy itself.
     */
    public static ScrollingButtonBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
