package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import A1.d_2;
import A1.j_2;
import com.belrelin.codigo.R;

public final class WebPanelBinding extends AbstractWebPanelBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root LinearLayout, so three ids give the size 4 below.
        sparseIntArray.put(R.id.payment_web_icon, 1);
        sViewsWithIds.put(R.id.payment_web_toolbar, 2);
        sViewsWithIds.put(R.id.payment_web_view, 3);
    }

    public WebPanelBinding(d_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, j_2.m(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    @Override // A1.j_2
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // A1.j_2
    public final boolean i() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // A1.j_2
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        p();
    }

    @Override // A1.j_2
    public final boolean n(int i5, int i9, Object obj) {
        return false;
    }

    @Override // A1.j_2
    public final boolean t(int i5, Object obj) {
        return true;
    }

    private WebPanelBinding(d_2 dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is a second LinearLayout, separate from the root in slot 0. The icon is slot 2
        // and webView is slot 3.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (LinearLayout) objArr[1], (WebView) objArr[3]);
        // Every bit is set here, and k() then narrows the value to the single pending bit 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        s(view);
        k();
    }
}
