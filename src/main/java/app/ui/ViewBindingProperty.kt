package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of [fragment]'s view, made by [viewBindingFactory] on first read and dropped when
 * the view is destroyed, so the next view gets a new one.
 */
class ViewBindingProperty<T>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val made = viewBindingFactory(fragment.requireView())
        binding = made
        @Suppress("UNCHECKED_CAST")
        fragment.viewLifecycleOwner.lifecycle.addObserver(ClearOnDestroyObserver(this as ViewBindingProperty<ViewBinding>))
        return made
    }
}
