/*
 * Abstract data binding holding a single Chip, created by DataBindingUtil inflation of its layout.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.chip.Chip;

import androidx.databinding.ViewDataBinding;

public abstract class ChipBinding extends ViewDataBinding {
  public final Chip chip;

  public ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  /** Inflates R.layout.item_symptoms, the layout this binding is made for. */
  public static ChipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_symptoms, root, attachToRoot);
  }

  public static ChipBinding inflate(android.view.LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }
}
