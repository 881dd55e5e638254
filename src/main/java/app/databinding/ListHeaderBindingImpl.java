package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import A1.d_2;
import A1.j_2;

/**
 * Binds no variables. The root and four mapped views come from viewIdMap, so f() only clears the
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

	public ListHeaderBindingImpl(d_2 dataBindingComponent, View view) {
		this(dataBindingComponent, view, j_2.m(dataBindingComponent, view, 5, null, viewIdMap));
	}

	@Override
	public final void f() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean i() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final void k() {
		synchronized (this) {
			// Any nonzero value makes i() report pending work. 1 is the only bit this class uses.
			this.dirtyFlags = 1L;
		}
		p();
	}

	@Override
	public final boolean n(int i, int i2, Object obj) {
		// With no observed fields, change notices never mark anything dirty.
		return false;
	}

	@Override
	public final boolean t(int i, Object obj) {
		// Reports every variable id as accepted, though the value is discarded.
		return true;
	}

	private ListHeaderBindingImpl(d_2 dataBindingComponent, View view, Object[] objArr) {
		// objArr[0] is the root, kept as container. objArr[1] to [4] follow the order of
		// viewIdMap.
		super(dataBindingComponent, view, 0, (ImageView) objArr[3], (ImageView) objArr[2], (LinearLayout) objArr[0], (TextView) objArr[4], (FrameLayout) objArr[1]);
		this.container.setTag(null);
		s(view);
		k();
	}
}
