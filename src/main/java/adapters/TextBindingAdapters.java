package adapters;

import android.view.View;

import app.ui.InputLabelState;
import app.util.FragmentViewModelsKt;

/**
 * Binding adapters for the label state of a text input.
 */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    public static void bindInputLayoutState(View layout, InputLabelState state) {
        FragmentViewModelsKt.error(layout, state);
    }

    public static void bindErrorText(View label, InputLabelState state) {
        FragmentViewModelsKt.labelText(label, state);
    }
}
