// Stand-in for the data binding base of the databinding runtime under its renamed name; hands on to
// androidx.databinding.ViewDataBinding. The generated bindings in the tree override either the
// library's own method names or the short ones (f, i, k, n, t): each pair forwards to the other.
package A1;

import android.view.View;
import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;

public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** executeBindings */
    public void f() {
    }

    /** hasPendingBindings */
    public boolean i() {
        return false;
    }

    /** invalidateAll */
    public void k() {
    }

    /** onFieldChange(localFieldId, fieldId, object) */
    public boolean n(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** setVariable */
    public boolean t(int variableId, Object value) {
        return false;
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        f();
    }

    @Override
    public boolean hasPendingBindings() {
        return i();
    }

    @Override
    public void invalidateAll() {
        k();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return n(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return t(variableId, value);
    }

    /** notifyPropertyChanged */
    public void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** requestRebind */
    public void p() {
        requestRebind();
    }

    /** setRootTag */
    public void s(View view) {
        setRootTag(view);
    }

    /** updateLiveDataRegistration */
    public boolean u(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** mapBindings */
    public static Object[] m(androidx.databinding.DataBindingComponent bindingComponent, View root, int numBindings,
            androidx.databinding.ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** bind: the binding of an already inflated layout */
    public static androidx.databinding.ViewDataBinding d(Object bindingComponent, View root, int layoutId) {
        return bind(bindingComponent, root, layoutId);
    }

    /** setLifecycleOwner */
    public void r(androidx.lifecycle.LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** safeUnbox */
    public static boolean q(Boolean value) {
        return value != null && value;
    }
}
