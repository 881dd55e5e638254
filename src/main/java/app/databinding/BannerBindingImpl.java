package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Holds no variables. executeBindings() only clears the dirty bits, and setVariable() accepts any id without storing the
 * value.
 */
public final class BannerBindingImpl extends AbstractCaptionBinding {
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.txt_caption, 1);
		viewIdMap.put(R.id.imageView_0232, 2);
		viewIdMap.put(R.id.banner_bg, 3);
	}

	public long dirtyFlags = -1L;

	public BannerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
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
			// Any nonzero value makes hasPendingBindings() report pending work. 1 is the only bit used.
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
		return true;
	}

	private BannerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// The RelativeLayout root, bindings[0], is not passed up. Only bindings[1] to [3] are.
		super(dataBindingComponent, view, 0, (View) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
		((RelativeLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
