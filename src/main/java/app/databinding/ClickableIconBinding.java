/*
 * Binds a clickable row of an icon and a label. setVariable stores labelText, icon or
 * clickCallback in fields inherited from ClickableLabelBinding and sets one dirty bit per
 * variable, and executeBindings pushes only the changed values into the views. A click on the root
 * LinearLayout reaches _internalCallbackOnClick through mCallback1, which reads clickCallback at
 * click time, so replacing the callback needs no rebind. Bit 0x8 means a full rebind and is what
 * invalidateAll leaves, so the first pass sets the listener, the icon and the text.
 */
package app.databinding;

import android.view.View;

public final class ClickableIconBinding extends ClickableLabelBinding implements app.databinding.generated.callback.OnClickListener.Listener {

    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    /**
     * Created once in the constructor with callback id 1, and registered on the root only when the
     * full-rebind bit is set.
     */
    public final app.databinding.generated.callback.OnClickListener mCallback1;

    public ClickableIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three views are found by their binding tags; this is why
        // each tag is cleared in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 5, 4 and 6 map to bits 0x1, 0x2 and 0x4; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 5: labelText, 4: icon, 6: clickCallback
        if (5 == variableId) {
            this.labelText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged lets observers of this binding hear the change, and
            // requestRebind schedules executeBindings.
            notifyPropertyChanged(5);
            requestRebind();
        }
        else if (4 == variableId) {
            this.icon = (android.graphics.drawable.Drawable) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (6 == variableId) {
            this.clickCallback = (kotlin.jvm.functions.Function0) variable;
            synchronized(this) {
                // The bit is set, but executeBindings never tests 0x4, because the click handler
                // reads the field when clicked.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ClickableIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.labelView.setTag((Object) null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8, so the first executeBindings sets the click listener, the icon and
        // the label.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setVariable that arrives during
        // binding sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelText = this.labelText;
        android.graphics.drawable.Drawable icon = this.icon;
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0xa is icon (0x2) or full rebind (0x8); e.g. after setVariable(4, d) the flags are 0x2,
        // and 0x2 & 0xa is nonzero, so only the image is reset.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setImageDrawable(icon);
        }
        // 0x9 is labelText (0x1) or full rebind (0x8), so a new icon alone leaves the text
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            binding.adapters.BindingAdapters.setText(this.labelView, labelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick() {
        kotlin.jvm.functions.Function0 clickCallback = this.clickCallback;
        // With a null callback the click does nothing.
        boolean clickCallbackJavaLangObjectNull = (clickCallback) != (null);
        if (clickCallbackJavaLangObjectNull) {
            clickCallback.invoke();
        }
    }
}
