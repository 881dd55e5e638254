/*
 * View binding for a LinearLayout with two buttons and an Epoxy recycler view. inflate creates the
 * layout unattached and requires all three children by id. It returns a binding holding them, or
 * throws naming the first id missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class RecyclerButtonsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton cancelButton;

  public final MaterialButton saveButton;

  public final EpoxyRecyclerView recyclerView;

  private RecyclerButtonsBinding(LinearLayout rootView,
      MaterialButton cancelButton, MaterialButton saveButton,
      EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
  }

  public static RecyclerButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent only supplies layout params, since attachToRoot is false; adding the root to the
    // hierarchy is left to the caller.
    View rootView = inflater.inflate(R.layout.recycler_buttons, parent, false);
    int id;
    missingId: {
      // Lookups run close button, save button, then recycler view, so if the first two are both
      // absent the message names R.id.closeButton.
      id = R.id.closeButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.saveButton_00bf;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.recyclerView_0421;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root, or ClassCastException is thrown.
      return new RecyclerButtonsBinding((LinearLayout) rootView, cancelButton, saveButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
