/*
 * Clears the binding held by a ViewBindingProperty by setting it to null when the observed
 * lifecycle reaches onDestroy.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ClearOnDestroyObserver(
    private val viewModelHolder: ViewBindingProperty<ViewBinding>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        viewModelHolder.binding = null
    }
}
