/*
 * Inflates the edit_form layout and gathers its seven required child views into final fields, with
 * the LinearLayout root returned by getRoot. inflate looks the views up one at a time. The first
 * one that cannot be found ends the search and becomes a NullPointerException naming that view's
 * resource, so a returned binding never holds a null field. Instances come only from inflate,
 * because the constructor is private.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Private, so only inflate builds instances, and only after it has checked every argument for
   * null.
   */
  private EditFormBinding2(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton primaryButton, @NonNull final MaterialButton secondaryButton,
      @NonNull final TextView labelOne, @NonNull final TextView labelTwo,
      @NonNull final TextInputEditText inputField, @NonNull final TextView labelThree,
      @NonNull final TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.inputField = inputField;
    this.labelThree = labelThree;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the new view is not
    // added to it; the caller must attach getRoot() itself.
    final var rootView = inflater.inflate(R.layout.edit_form, parent, false);
    // Set to the id being looked up at each step, so after a break it names exactly the view that
    // was absent. Example: if labelTwo is absent, id still equals R.id.labelTwo when the block
    // exits.
    int id;
    missingId: {
      id = R.id.primaryButton;
      final var primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      final var secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.labelOne;
      final var labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }
      id = R.id.labelTwo;
      final var labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = R.id.inputField;
      final var inputField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }
      id = R.id.labelThree;
      final var labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }
      id = R.id.inputLayout;
      final var inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      // The cast assumes edit_form's top element is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new EditFormBinding2((LinearLayout) rootView, primaryButton, secondaryButton,
          labelOne, labelTwo, inputField, labelThree, inputLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
