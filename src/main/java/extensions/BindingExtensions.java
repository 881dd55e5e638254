package extensions;

import android.view.View;

import app.ui.InputLabelState;
import app.util.FragmentViewModelsKt;

/**
 * Binding adapters for the label state of a text input.
 */
public final class BindingExtensions {
    private BindingExtensions() {
    }

    public static void setLabelState(View layout, InputLabelState state) {
        FragmentViewModelsKt.error(layout, state);
    }

    public static void setErrorState(View label, InputLabelState state) {
        FragmentViewModelsKt.labelText(label, state);
    }
}
