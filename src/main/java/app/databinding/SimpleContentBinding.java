package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no views. EmptyStateBindingImpl uses it with 0 as the third argument.
 */
public abstract class SimpleContentBinding extends ViewDataBinding {
    public SimpleContentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
