/*
 * Keeps three nullable inputs, which setVariable() stores under ids 2, 12 and 3, and pushes them
 * into two TextViews taken from slots 1 and 2 of the mapped array. The icon becomes labelView's
 * start compound drawable, the title becomes labelView's text, and the subtitle sets both the text
 * and the visibility of statusView. Each setter only records its bit and requests a rebind; the
 * views change in executeBindings().
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.adapters.BindingAdapters;
import app.databinding.visibility.VisibilityBindingAdapter;

/**
 * Shows a title, an optional subtitle and an optional start icon. Dirty bits: 1 subtitle, 2 title,
 * 4 icon, 8 full rebind requested by invalidateAll().
 */
public final class ModelRequestTitleBinding extends DrawableTextBinding {

    /**
     * -1 marks every input as pending before the first pass.
     */
    public long dirtyFlags = -1L;
    public final TextView labelView;
    public final TextView statusView;

    public ModelRequestTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and cleared under the lock, so bits set by setVariable() during this pass stay for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Fields are copied into locals once, so this pass works on one snapshot. A setter that
        // runs meanwhile sets its bit again for the next pass.
        String subtitleText = this.subtitleText;
        String titleText = this.titleText;
        Drawable icon = this.icon;
        // 9 = 1|8: the subtitle was set, or a full rebind. Likewise 10 = 2|8 covers the title and
        // 12 = 4|8 the icon.
        boolean subtitleChanged = (dirtyFlags & 9L) != 0L;
        // Example: setting the subtitle to null gives flags 1, so subtitleChanged is true and
        // subtitleTextNotNull is false. setVisible therefore gets false, and the text is set to
        // null.
        boolean subtitleTextNotNull = subtitleChanged && subtitleText != null;
        boolean titleChanged = (dirtyFlags & 10L) != 0L;
        if ((dirtyFlags & 12L) != 0L) {
            boolean hasIcon = icon != null;
            if (hasIcon) {
                // Compound drawables need bounds before they are drawn. Using the intrinsic size
                // keeps the icon at its natural dimensions. A null icon skips this step and
                // empties the start slot.
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            // The current top, end and bottom drawables are read back, so only the start slot is
            // replaced.
            Drawable[] drawables = labelView.getCompoundDrawablesRelative();
            labelView.setCompoundDrawablesRelative(icon, drawables[1], drawables[2], drawables[3]);
        }

        if (titleChanged) {
            BindingAdapters.setText(labelView, titleText);
        }
        if (subtitleChanged) {
            VisibilityBindingAdapter.setVisible(statusView, subtitleTextNotNull);
            BindingAdapters.setText(statusView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 rather than -1 is enough: every mask in executeBindings() includes bit 8, so each
            // branch still runs.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 carries the subtitle, 12 the title and 3 the icon, and any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            subtitleText = ((java.lang.String) (variable));
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (12 == variableId) {
            titleText = ((java.lang.String) (variable));
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(12);

            this.requestRebind();
            return true;
        }
        else if (3 == variableId)
        {
            icon = ((Drawable) (variable));
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }

        return false;
    }

    private ModelRequestTitleBinding(DataBindingComponent dataBindingComponent, View root,
                                     Object[] bindings) {
        // Field count 0 registers no observable fields, which agrees with onFieldChange()
        // returning false for every call.
        super(dataBindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is the title view and slot 2 the subtitle view. Both are assigned before
        // invalidateAll(), because the pass it schedules dereferences them.
        labelView = (TextView) bindings[1];
        labelView.setTag(null);
        statusView = (TextView) bindings[2];
        statusView.setTag(null);
        setRootTag(root);
                invalidateAll();
    }
}
