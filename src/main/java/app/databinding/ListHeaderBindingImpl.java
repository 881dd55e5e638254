package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binds no variables. The root and four mapped views come from viewIdMap, so executeBindings() only clears the
 * dirty state.
 */
public final class ListHeaderBindingImpl extends AbstractIconRowBinding {
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.txt_primary, 1);
		viewIdMap.put(R.id.btn_facebook, 2);
		viewIdMap.put(R.id.btn_google, 3);
		viewIdMap.put(R.id.spin_kit, 4);
	}

	public long dirtyFlags = -1L;

	public ListHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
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
			// Any nonzero value makes hasPendingBindings() report pending work. 1 is the only bit this class uses.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, change notices never mark anything dirty.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Reports every variable id as accepted, though the value is discarded.
		return true;
	}

	private ListHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// bindings[0] is the root, kept as container. bindings[1] to [4] follow the order of
		// viewIdMap.
		super(dataBindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[4], (FrameLayout) bindings[1]);
		this.container.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
