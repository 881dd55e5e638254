/*
 * Abstract binding base, extending j_2, for a layout made of a bottom navigation view, a
 * FrameLayout, an included EmptyBaseBinding and a RelativeLayout container. Subclasses pass these
 * views to the constructor. It keeps the navigation view, the content binding and the container in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import A1.j_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends j_2 {
  public final BottomNavigationView bottomNavigation;

  public final EmptyBaseBinding contentBinding;

  public final RelativeLayout container;

  public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, EmptyBaseBinding contentBinding, FrameLayout frameLayout,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.contentBinding = contentBinding;
    this.container = container;
  }
}
