/*
 * Concrete binding on OtpTextBinding for a RelativeLayout screen with a close image, an OtpView
 * and four text views. mapBindings fills seven slots from sViewsWithIds, with the root at 0 and
 * the ids at 1 to 6. The private constructor passes them to the base in its own order: the text
 * from slot 5 first, then the image from 1, the OtpView from 4, and the texts from 2, 3 and 6.
 * Construction ends by clearing the root tag, linking the binding to the root and marking it
 * dirty. executeBindings only clears the flag and binds no values.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mukesh.OtpView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class OtpVerificationBinding extends OtpTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCustomAlertsClose, 1);
        sparseIntArray.put(R.id.numberDescription, 2);
        sparseIntArray.put(R.id.otpDescription, 3);
        sparseIntArray.put(R.id.otpView, 4);
        sparseIntArray.put(R.id.otpVerificationDescription, 5);
        sparseIntArray.put(R.id.phone, 6);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and ignores both, so setting a variable changes no
        // view.
        return true;
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                null, sViewsWithIds));
    }
    private OtpVerificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (OtpView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
