package com.belrelin.codigo;

/**
 * The component that the app's bindings take, the data binding library's DataBindingComponent.
 * DataBindingUtil passes none (null) unless a default component is set.
 */
public interface BindingComponents extends androidx.databinding.DataBindingComponent {
}
