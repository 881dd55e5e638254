/*
 * Concrete binding that attaches one click handler to the label and forwards each click to the
 * stored callback. The constructor maps three views, clears their tags, builds the ClickHandler,
 * then calls invalidateAll(), which sets bit 1 and schedules executeBindings(). That pass attaches
 * the handler to the label. setCallback sets only bit 0 and notifies id 8. Each click reads the
 * current callback in _internalCallbackOnClick, so a later setCallback takes effect without
 * re-attaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickHandler;
import com.belrelin.codigo.R;

public final class ClickableButtonBinding extends CallbackButtonBindingBase implements ClickHandler.ClickHandlerListener {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.text_0583, 2);
  }

  public final ClickHandler mboundView11;

  public ClickableButtonBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Maps 3 slots: index 0 is the root LinearLayout, index 2 is the view with R.id.text_0583 from
    // sViewsWithIds, and index 1 is the label, which has no entry in that table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ClickableButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.container.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // Built before invalidateAll() flags the full rebind, because executeBindings() installs it whenever bit 1 is set.
    mboundView11 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    switch (variableId) {
      // Must stay equal to the id that setCallback passes to notifyPropertyChanged().
      case 8 : {
        setCallback((Pe.a_2) variable);
        variableSet= true;
        break;
      }
      default : {
        variableSet = false;
      }
    }
    return variableSet;
  }

  @Override
  public final void setCallback(Pe.a_2<kotlin.Unit> callback) {
    this.callback = callback;
    synchronized(this) {
      // Only bit 0 is set here, and executeBindings() has no step for it. The new value needs no
      // view update because the click path reads the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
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
    // Only a full invalidation attaches the listener. A callback change alone leaves the existing
    // listener in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.label.setOnClickListener(mboundView11);
    }
  }

  @Override
  public final void _internalCallbackOnClick() {
    Pe.a_2<kotlin.Unit> callback = this.callback;
    boolean callbackJavaLangObjectNull = false;
    kotlin.Unit callbackInvoke = null;

    // A null callback turns the click into a no-op, and the Unit returned by invoke() is
    // discarded.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
      callbackInvoke = callback.invoke();
    }
  }

  // Bit 0 marks a new callback, bit 1 a full rebind.
  public long mDirtyFlags = 0xffffffffffffffffL;
}
