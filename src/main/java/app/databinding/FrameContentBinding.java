/*
 * Abstract base extending j_2 for a layout with a FrameLayout and an included EmptyBaseBinding. It
 * keeps the included binding as contentBinding so callers can reach its nested views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import A1.j_2;

public abstract class FrameContentBinding extends j_2 {
  public final EmptyBaseBinding contentBinding;

  public FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, EmptyBaseBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
  }
}
