/*
 * Holds the views of a form layout as final fields, each set once by the constructor that a
 * concrete data-binding subclass calls. The constructor takes every view in a fixed order and
 * stores some of them under other names. labelOne to labelFive receive the summaryTitle to
 * timestampText arguments, and llMoreInfo and llDate refer to the same views as firstRow and
 * secondRow. inflate builds an instance through DataBindingUtil for the fragment_patient_locality
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPatientLocalityBinding extends androidx.databinding.ViewDataBinding {
  public static final int INIT_MARKER;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioGroup groupOne;

  @NonNull
  public final RadioGroup groupTwo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /** The allergies screen's names for the first two rows: the more-info row and the date row. */
  public final LinearLayout llMoreInfo;
  public final LinearLayout llDate;

  static {
    INIT_MARKER = 0;
  }

  /**
   * Arguments must arrive in exactly this order. A subclass that passes views by position gets
   * them stored under these parameter names, so swapping two views of the same type still compiles
   * but binds the wrong views.
   */
  public FragmentPatientLocalityBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final MaterialButton confirmButton,
      @NonNull final MaterialButton cancelButton, @NonNull final TextInputEditText inputField,
      @NonNull final LinearLayout firstRow, @NonNull final LinearLayout secondRow,
      @NonNull final LinearLayout thirdRow, @NonNull final RadioButton radioOne,
      @NonNull final RadioButton radioTwo, @NonNull final RadioButton radioThree,
      @NonNull final RadioButton radioFour, @NonNull final RadioGroup groupOne,
      @NonNull final RadioGroup groupTwo, @NonNull final RecyclerView list,
      @NonNull final TextInputLayout inputLayout, @NonNull final TextView summaryTitle,
      @NonNull final TextView summaryValue, @NonNull final TextView subtitleText,
      @NonNull final TextView bodyText, @NonNull final TextView timestampText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.llMoreInfo = firstRow;
    this.llDate = secondRow;
    // Of the four radio-button arguments, radioOne keeps the radioTwo argument and radioTwo keeps
    // the radioFour argument.
    this.radioOne = radioTwo;
    this.radioTwo = radioFour;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.list = list;
    this.inputLayout = inputLayout;
    this.labelOne = summaryTitle;
    this.labelTwo = summaryValue;
    this.labelThree = subtitleText;
    this.labelFour = bodyText;
    this.labelFive = timestampText;
  }

  /** Inflates R.layout.fragment_patient_locality, the layout this binding is made for (SettingsFormBinding). */
  public static FragmentPatientLocalityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic return type is inferred, so the binding built for this layout must be a
    // FragmentPatientLocalityBinding, or the assignment fails with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_patient_locality, root, attachToRoot);
  }
}
