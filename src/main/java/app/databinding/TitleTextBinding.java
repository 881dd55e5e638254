/*
 * Binds a String label to a layout whose root is itself the TextView. setVariable stores the label
 * and marks bit 0x1, and executeBindings writes the label to the view through
 * BindingAdapters.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleTextBinding extends LabelBinding {
  public long mDirtyFlags = -1L;

  public final TextView titleView;

  public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
    // No id map and one slot: the only view found is the root at slot 0, which the constructor
    // casts to TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleView = (TextView) bindings[0];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind; the 0x3 mask in executeBindings covers both this bit and
        // the label bit 0x1.
        mDirtyFlags = 2;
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
    // Example: setVariable(11, "Hello") stores the string and sets bit 0x1; the next
    // executeBindings sees 0x1 & 0x3 != 0 and sets the text. Any other id returns false and
    // changes nothing.
    if (11 == variableId) {
      this.mLabel = (String) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
          return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A null label is passed on to setText unchanged.
    String label = this.mLabel;
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.titleView, label);
    }
  }
}
