/*
 * Abstract data-binding base for a list screen layout with two recycler views and a language
 * button pair; it hands the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View container, MaterialButton englishButton, MaterialButton russianButton, View splitView,
      Group chipGroup, RecyclerView itemListRecycler, RecyclerView itemDetailRecycler,
      TextView titleOneText, TextView titleText, TextView titleTwoText, TextView titleThreeText,
      TextView dateText, TextView descriptionText) {
    // The view arguments are positional, so a subclass has to pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
