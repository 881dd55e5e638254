/*
 * Abstract data-binding base for an expandable item with a header, an arrow icon, a description
 * and two chips. It stores six of the views given to its constructor and inflates item_question
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelin.codigo.utils.ExpandableLayout;
import com.belrelin.codigo.widgets.DescriptionView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipsExpandableBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChipsExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroupInterests, Chip chipFernstudium, Chip chipSchule,
      DescriptionView interestsDescription, ExpandableLayout expandableLayout, ImageView arrowIcon,
      TextView headerInterests) {
    // chipFernstudium becomes firstChip, chipSchule secondChip, interestsDescription
    // descriptionView and headerInterests headerText. chipGroupInterests is accepted but not
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChip = chipFernstudium;
    this.secondChip = chipSchule;
    this.descriptionView = interestsDescription;
    this.expandableLayout = expandableLayout;
    this.arrowIcon = arrowIcon;
    this.headerText = headerInterests;
  }

  public final Chip firstChip;

  public final Chip secondChip;

  public final DescriptionView descriptionView;

  public final ExpandableLayout expandableLayout;

  public final ImageView arrowIcon;

  public final TextView headerText;

  /** Inflates R.layout.item_question, the layout this binding is made for. */
  public static ChipsExpandableBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to DataBindingUtil, so the caller decides whether root receives
    // the inflated view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_question, root, attachToRoot);
  }

  public static ChipsExpandableBinding inflate(android.view.LayoutInflater inflater) {
    // Short form with no parent and no attaching, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }
}
