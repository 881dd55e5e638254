/*
 * Holds typed references to the views of the medical condition layout. Many views are reachable
 * under two names, a generic one and one specific to the screen, and both names point to the same
 * view object. The constructor assigns both sets from a single positional argument list. The
 * static inflate methods create the binding through DataBindingUtil, either attached to a parent
 * or detached.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import A1.j_2;

import com.belrelin.codigo.utils.ExpandableLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormScreenBinding extends j_2 {
  /**
   * Assigned 0 in the static block rather than inline, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialButton submitButton;

  public final Chip chip;

  public final ButtonRowBinding headerLayout;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final ExpandableLayout expandableSection;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout actionLayout;

  public final RadioGroup optionGroup;

  public final RadioGroup typeGroup;

  public final RecyclerView itemList;

  public final RecyclerView detailList;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView statusView;

  public final TextView footerView;

  // The medical condition screen's names for the same views.
  public final TextInputEditText etAllergies;
  public final TextInputEditText etMedication;
  public final LinearLayout llMainContent;
  public final LinearLayout llAllergies;
  public final LinearLayout llMedications;
  public final RadioGroup rgAllergies;
  public final RadioGroup rgMedication;
  public final RadioButton radioYesAllergies;
  public final RadioButton radioNoAllergies;
  public final RadioButton radioYesMedications;
  public final RadioButton radioNoMedications;
  public final RecyclerView rvSymptom;
  public final TextView tvSelectSymptoms;
  public final TextView tvLabelAllergies;
  public final TextView tvLabelMedication;

  public FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, Chip chip, ButtonRowBinding headerLayout,
      TextInputEditText nameInput, TextInputEditText emailInput, ExpandableLayout expandableSection,
      LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout actionLayout,
      RadioButton optionOne, RadioButton optionTwo, RadioButton typeOne, RadioButton typeTwo,
      RadioGroup optionGroup, RadioGroup typeGroup, RecyclerView itemList,
      RecyclerView detailList, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextView titleView, TextView subtitleView, TextView statusView, TextView dialogText,
      TextView footerView) {
    // The superclass receives only the three leading arguments; every view field is filled here.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.chip = chip;
    this.headerLayout = headerLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.expandableSection = expandableSection;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.optionGroup = optionGroup;
    this.typeGroup = typeGroup;
    this.itemList = itemList;
    this.detailList = detailList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.statusView = statusView;
    this.footerView = footerView;
    // From here on, the screen-specific names are set to the same objects as the generic fields
    // above. A listener or text set through either name therefore applies to the one view.
    this.etAllergies = nameInput;
    this.etMedication = emailInput;
    this.llMainContent = contentLayout;
    this.llAllergies = footerLayout;
    this.llMedications = actionLayout;
    this.rgAllergies = optionGroup;
    this.rgMedication = typeGroup;
    // The four radio buttons, and dialogText below, have no generic field and are reachable only
    // through these names.
    this.radioYesAllergies = optionOne;
    this.radioNoAllergies = optionTwo;
    this.radioYesMedications = typeOne;
    this.radioNoMedications = typeTwo;
    this.rvSymptom = itemList;
    this.tvSelectSymptoms = titleView;
    this.tvLabelAllergies = subtitleView;
    this.tvLabelMedication = dialogText;
  }

  /** Inflates R.layout.fragment_medical_condition, the layout this binding is made for. */
  public static FormScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil creates the binding class generated for this layout, and the result is typed
    // as this abstract class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_medical_condition, root, attachToRoot);
  }

  public static FormScreenBinding inflate(android.view.LayoutInflater inflater) {
    // No parent and attachToRoot false: the view is created detached, its root layout params from
    // the layout file are not applied, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }
}
