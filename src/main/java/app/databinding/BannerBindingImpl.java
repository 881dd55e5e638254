package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import A1.d_2;
import A1.j_2;

/**
 * Holds no variables. f() only clears the dirty bits, and t() accepts any id without storing the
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

	public BannerBindingImpl(d_2 dataBindingComponent, View view) {
		this(dataBindingComponent, view, j_2.m(dataBindingComponent, view, 4, null, viewIdMap));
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
			// Any nonzero value makes i() report pending work. 1 is the only bit used.
			this.dirtyFlags = 1L;
		}
		p();
	}

	@Override
	public final boolean n(int i, int i2, Object obj) {
		return false;
	}

	@Override
	public final boolean t(int i, Object obj) {
		return true;
	}

	private BannerBindingImpl(d_2 dataBindingComponent, View view, Object[] objArr) {
		// The RelativeLayout root, objArr[0], is not passed up. Only objArr[1] to [3] are.
		super(dataBindingComponent, view, 0, (View) objArr[3], (ImageView) objArr[2], (TextView) objArr[1]);
		((RelativeLayout) objArr[0]).setTag(null);
		s(view);
		k();
	}
}
