/*
 * Binds one MaterialButton to a text label, a Kotlin click action and an enabled flag.
 * setVariable() stores the label and the action, and executeBindings() applies them. The enabled
 * flag is applied to the button at once. A ClickHandler whose listener is this binding is set as
 * the button's click listener, and onClick() runs whatever action is current. Dirty bits: 1 label,
 * 2 click action, 4 full rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.adapters.BindingAdapters;
import app.databinding.callbacks.ClickHandler;
import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButton;

public final class LabelButtonBinding extends LabelButtonBindingBase implements ClickHandler.ClickHandlerListener {

    /**
     * -1 keeps a pass pending until the first executeBindings().
     */
    public long dirtyFlags = -1;
    public final ClickHandler clickListener;

    public LabelButtonBinding(DataBindingComponent $component$, View view) {
        // No id map is passed, so no view is looked up by id. The private constructor reads slot 0
        // as the root FrameLayout and slot 1 as the button.
        this($component$, view, mapBindings($component$, view, 2, null, null));
    }

    @Override
    public final void onClick() {
        // The field is read at click time, so an action set after the listener was attached is
        // still used. A null action makes the click do nothing.
        Function0 cb = clickAction;
        if (cb != null) {
            cb.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        String label = this.label;
        // Bit 4 comes only from invalidateAll(), so the listener is set once per full rebind. A
        // new action (bit 2) needs no re-attach, because onClick() reads clickAction when the
        // click happens.
        if ((flags & 4) != 0) {

            button.setOnClickListener(clickListener);
        }
        // 5 = 1|4: the label changed, or a full rebind. Bit 2 alone, a changed action, leaves the
        // text untouched.
        if ((flags & 5) != 0) {

            BindingAdapters.setText(button, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 rather than -1 is enough, because both the listener test and mask 5 include bit 4.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 5 sets label, id 6 sets clickAction and id 7 enabled. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            label = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(5);
            requestRebind();
            return true;
        } else if (6 == variableId) {
            clickAction = (Function0) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        } else if (7 == variableId) {
            // Id 7 is enabled: applied to the button at once.
            button.setEnabled(variable != null && (Boolean) variable);
            return true;
        } else {
            return false;
        }
    }

    private LabelButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
        );
        button.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll(), so the rebind that attaches it never sees null.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
