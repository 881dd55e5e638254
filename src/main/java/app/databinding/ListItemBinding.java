/*
 * Inflates the list_item layout and gathers seven required child views, from two buttons to a
 * RecyclerView and a title, into final fields on a LinearLayout root. inflate checks each lookup
 * in turn and stops at the first absent view. It then throws a NullPointerException with that
 * view's resource name, so every field of a returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements s2.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  /**
   * Private; only inflate constructs it, after all seven lookups have succeeded.
   */
  private ListItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton primaryButton, @NonNull final MaterialButton secondaryButton,
      @NonNull final FrameLayout leftContainer, @NonNull final FrameLayout rightContainer,
      @NonNull final ImageView iconImage, @NonNull final RecyclerView list,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.iconImage = iconImage;
    this.list = list;
    this.titleText = titleText;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
    // Inflated with attachToRoot false: parent provides layout parameters only, and the caller
    // attaches rootView.
    final var rootView = inflater.inflate(R.layout.list_item, parent, false);
    // Updated before each lookup, so when a break leaves the block it still holds the failing id.
    // For example, an absent iconImage leaves id at R.id.iconImage and the message names it.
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
      id = R.id.leftContainer;
      final var leftContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }
      id = R.id.rightContainer;
      final var rightContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }
      id = R.id.iconImage;
      final var iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.list;
      final var list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.titleText;
      final var titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Reached only when all lookups succeeded; the root must be a LinearLayout for this cast to
      // pass.
      return new ListItemBinding((LinearLayout) rootView, primaryButton, secondaryButton,
          leftContainer, rightContainer, iconImage, list, titleText);
    }
    // Only a break lands here; getResourceName expands the id into its package:type/name form for
    // the message.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
