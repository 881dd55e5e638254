/*
 * View binding for the form_fields layout. inflate creates the layout without attaching it and
 * looks up fifteen child views in a fixed order. It either wraps them in a binding or throws
 * naming the first id not found. Only nine of those views, plus the root, are kept as public
 * fields; the other six are checked for presence only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class FormFieldsBinding2 implements ViewBinding {
  /**
   * Public here and also returned by getRoot; it is the inflated view cast to LinearLayout.
   */
  public final LinearLayout rootView;

  public final LinearLayout container;

  public final MaterialButton saveButton;

  public final MaterialButton cancelButton;

  public final CheckBox checkBox;

  public final AutoCompleteTextView dropdown;

  public final TextInputEditText textInput;

  public final LinearLayout footer;

  public final RecyclerView itemList;

  public final RecyclerView secondList;

  /**
   * Private, so instances come only from inflate. idHeader, myLabel, textView24len,
   * nameInputLayout, nameInputLayout2 and textView25len arrive here but are dropped.
   */
  private FormFieldsBinding2(LinearLayout rootView, LinearLayout container,
      MaterialButton saveButton, MaterialButton cancelButton,
      CheckBox checkBox, AutoCompleteTextView dropdown,
      TextInputEditText textInput, TextView idHeader,
      TextView myLabel, TextView textView24len, LinearLayout footer,
      RecyclerView itemList, RecyclerView secondList,
      TextInputLayout nameInputLayout, TextInputLayout nameInputLayout2,
      TextView textView25len) {
    this.rootView = rootView;
    this.container = container;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.dropdown = dropdown;
    this.textInput = textInput;
    this.footer = footer;
    this.itemList = itemList;
    this.secondList = secondList;
  }

  public static FormFieldsBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and may be null; the caller
    // adds getRoot() to a parent itself.
    View rootView = inflater.inflate(R.layout.form_fields, parent, false);
    int id;
    // Every lookup stores its id in id before searching, so a break leaves id naming the view that
    // was missing. For instance, if only textView24len is absent, the eight checks before it pass
    // and the message names R.id.textView24len.
    missingId: {
      id = R.id.container_0086;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.button_00af;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkBox_00d5;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dropdown;
      AutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.idHeader;
      TextView idHeader = ViewBindings.findChildViewById(rootView, id);
      if (idHeader == null) {
        break missingId;
      }

      id = R.id.myLabel;
      TextView myLabel = ViewBindings.findChildViewById(rootView, id);
      if (myLabel == null) {
        break missingId;
      }

      id = R.id.textView24len;
      TextView textView24len = ViewBindings.findChildViewById(rootView, id);
      if (textView24len == null) {
        break missingId;
      }

      id = R.id.footer_02c5;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.itemList_03ff;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      // The two TextInputLayouts are required like every other view, even though the binding keeps
      // neither.
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nameInputLayout2;
      TextInputLayout nameInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView25len;
      TextView textView25len = ViewBindings.findChildViewById(rootView, id);
      if (textView25len == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A root that is not a LinearLayout
      // would throw ClassCastException here rather than the missing-view exception.
      return new FormFieldsBinding2((LinearLayout) rootView, container, saveButton, cancelButton,
          checkBox, dropdown, textInput, idHeader, myLabel, textView24len, footer, itemList,
          secondList, nameInputLayout, nameInputLayout2, textView25len);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
