/*
 * Holds a save button, a cancel view and a swipe edit text layout, which the subclass finds and
 * passes in, for use through this abstract type.
 */
package app.databinding;

import android.view.View;

/**
 * Data binding base of the layout that SwipeEditBinding binds.
 */
public abstract class RetryBenefitsLoad extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton continueSave;
    /**
     * Typed as a plain View, so the layout may use any widget for cancel.
     */
    public final android.view.View cancel;
    public final com.belrelin.codigo.component.swipetoshow.EditTextLayout swipeEditText;

    protected RetryBenefitsLoad(Object bindingComponent, View root, int localFieldCount, com.google.android.material.button.MaterialButton continueSave, android.view.View cancel, com.belrelin.codigo.component.swipetoshow.EditTextLayout swipeEditText) {
        super(bindingComponent, root, localFieldCount);
        this.continueSave = continueSave;
        this.cancel = cancel;
        this.swipeEditText = swipeEditText;
    }
}
