/*
 * Data binding that shows titleText in the first TextView and subtitleText in the second, through
 * BindingAdapters.setText. Each string has its own dirty bit, so setting one rewrites only its
 * view. No IDs are mapped, so all views come from the layout itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;

public final class TextPairBindingImpl extends TextPairBinding {
  public final android.widget.TextView mboundView1;
  public final android.widget.TextView mboundView2;

  public TextPairBindingImpl(DataBindingComponent bindingComponent, View root) {
    // With a null ID map, all three slots come from the layout: slot 0 is the LinearLayout root,
    // and 1 and 2 are the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only the all-bindings bit 0x4. It is in both masks 0x5 and 0x6, so the next pass writes
   * both texts.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 5 stores titleText with bit 0x1, and id 1 stores subtitleText with bit 0x2. Other ids
    // return false. Assigning the inherited public fields directly sets no bit, so no pass is
    // requested.
    if (5 == variableId) {
      this.titleText = (java.lang.String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
    }
    else if (1 == variableId) {
      this.subtitleText = (java.lang.String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both fields are read even when only one view is written, and a null string is passed to
    // setText unchanged.
    java.lang.String titleText = this.titleText;
    java.lang.String subtitleText = this.subtitleText;
    // Example: after only setVariable(1, ...), dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, the title
    // view is left alone, while 0x2 & 0x6 is 0x2 and the subtitle is written.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setText(this.mboundView1, titleText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setText(this.mboundView2, subtitleText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleText
      flag 1 (0x2L): subtitleText
      flag 2 (0x4L): all bindings
    flag mapping end*/
}
