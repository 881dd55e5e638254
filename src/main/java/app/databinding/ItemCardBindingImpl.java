/*
 * Concrete binding for a layout with no variables. viewIdMap maps five view ids to slots 1 to 5,
 * and those views are handed to BottomSheetInfoFatcaBinding, leaving nothing to bind. The dirty
 * flag only records whether a rebind was asked for: invalidateAll() sets 1, executeBindings()
 * clears it to 0, and hasPendingBindings() reports any nonzero value. mapBindings is asked for six
 * slots, index 0 being the LinearLayout root.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * No variables. executeBindings() just clears the dirty state, and setVariable() accepts any id.
 */
public final class ItemCardBindingImpl extends BottomSheetInfoFatcaBinding {
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.auth_icon, 1);
		viewIdMap.put(R.id.email_input, 2);
		viewIdMap.put(R.id.input_email_layout, 3);
		viewIdMap.put(R.id.password_input, 4);
		viewIdMap.put(R.id.input_password_layout, 5);
	}

	/**
	 * Starts at -1 so the binding counts as pending until the constructor's invalidateAll()
	 * narrows it to 1.
	 */
	public long dirtyFlags = -1L;

	public ItemCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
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
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for every id and stores nothing, so any variable a caller sets is reported
		// as accepted.
		return true;
	}

	private ItemCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// title receives bindings[5], the view under R.id.input_password_layout. bindings[2], [4] and
		// [3] go to parameters the superclass drops, so reordering these indices changes which
		// view becomes title.
		super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
