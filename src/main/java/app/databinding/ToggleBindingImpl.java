/*
 * Concrete binding with three variables: enabled and checked toggle the visibility of icon and
 * badge, and statusText sets label's text. Each setter stores its value, ORs in its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings() takes and clears the flags
 * under the lock, then updates only the views whose mask matches. mapBindings gets a null id map,
 * and bindings[0] is the LinearLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.adapters.VisibilityBindingAdapter;

/**
 * Dirty bits: 1 = enabled, 2 = statusText, 4 = checked, 8 = full refresh from invalidateAll(). Each view's
 * mask includes 8, so invalidateAll() redraws all three.
 */
public final class ToggleBindingImpl extends AbstractStatusBinding {
	/**
	 * -1 sets every bit. The constructor's invalidateAll() narrows it to 8, which every mask in
	 * executeBindings() also contains.
	 */
	public long dirtyFlags = -1L;

	public ToggleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, null));
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		boolean isEnabled = this.enabled;
		String statusText = this.statusText;
		boolean check2 = this.checked;
		// Masks are 10 = 2|8 for label, 12 = 4|8 for badge and 9 = 1|8 for icon. Example:
		// setStatusText() alone leaves flags at 2, and 2 & 10 = 2 so label updates, while 2 & 12
		// and 2 & 9 are 0.
		long _dirtyFlags_1 = dirtyFlags & 10L;
		long _dirtyFlags_2 = dirtyFlags & 12L;
		if ((9L & dirtyFlags) != 0L) {
			VisibilityBindingAdapter.setVisible(this.icon, isEnabled);
		}
		if (_dirtyFlags_2 != 0L) {
			VisibilityBindingAdapter.setVisible(this.badge, check2);
		}
		if (_dirtyFlags_1 != 0L) {
			BindingAdapters.setText(this.label, statusText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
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
		if (9 != variableId) {
			if (12 != variableId) {
				if (10 != variableId) {
					return false;
				}
				// The variable is cast to Boolean and unboxed, so a null value for ids 10 or 9
				// throws NullPointerException.
				setChecked((Boolean) variable);
				return true;
			}
			setStatusText((String) variable);
			return true;
		}
		setEnabled((Boolean) variable);
		return true;
	}

	@Override
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		// The id passed to notifyPropertyChanged() in each setter equals the id setVariable() routes to that setter.
		notifyPropertyChanged(9);
		requestRebind();
	}

	@Override
	public final void setChecked(boolean checked) {
		this.checked = checked;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		notifyPropertyChanged(10);
		requestRebind();
	}

	@Override
	public final void setStatusText(String statusText) {
		this.statusText = statusText;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(12);
		requestRebind();
	}

	private ToggleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
		this.icon.setTag(null);
		this.badge.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.label.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
