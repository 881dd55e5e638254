/*
 * Base binding whose constructor receives thirteen views but keeps only the nested
 * AbstractStatusBinding. The GuestViewModel field named adapter is public and mutable, and this
 * class never assigns it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.guest.GuestViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ListBindingBase2 extends ViewDataBinding {
  public GuestViewModel adapter;
  /**
   * Set from the statusModel parameter, so the name here differs from the argument.
   */
  public final AbstractStatusBinding listModel;

  public ListBindingBase2(Object component, View root, int fieldCount,
                             MaterialButton removeGuest, LinearLayout topLayout,
                             LinearLayout linearLayout, LinearLayout actions,
                             LinearLayout linearLayout2, LinearLayout linearLayout4,
                             RecyclerView guests, RecyclerView guestsList, AbstractStatusBinding statusModel,
                             View divider, TextView top, TextView bg,
                             TextView titleText) {
    super(component, root, fieldCount);
    this.listModel = statusModel;
  }
}
