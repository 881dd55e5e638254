/*
 * Sets justification on a StaticLayout builder, builds RGB transfer parameters from seven
 * coefficients, and narrows an object to an autofill callback.
 */
package app.compat.api;

import android.graphics.ColorSpace;
import android.text.StaticLayout;
import android.view.autofill.AutofillManager;

public final class StaticLayoutApi {
    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
    
    public static android.graphics.ColorSpace.Rgb.TransferParameters createTransferParameters(double gamma, double a, double b, double c, double d, double e, double f) {
        // The seven coefficients are passed through in the order received.
        return new ColorSpace.Rgb.TransferParameters(gamma, a, b, c, d, e, f);
    }
    
    public static AutofillManager.AutofillCallback castToAutofillCallback(Object callback) {
        // An object that is not an AutofillCallback throws ClassCastException here; null stays
        // null.
        return (AutofillManager.AutofillCallback) callback;
    }
}
