package com.belrelin.codigo;

/**
 * The component that the app's bindings take, under each of the names that their constructors
 * use for it. DataBindingUtil passes none (null) unless a default component is set.
 */
public interface BindingComponents extends A1.d_2, binding.DataBindingComponent,
        app.binding.DataBindingComponent, app.ui.foundation.BindingComponent {
}
