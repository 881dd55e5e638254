package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import viewbinding.ViewBinding

/**
 * Extension for a Fragment to get a [ViewBinding] instance in by-delegate way (androidx view and data
 * bindings, and the bindings that only mark themselves with the renamed interface)
 */
fun <T : Any> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): ViewBindingProperty<T> = ViewBindingProperty(this, viewBindingFactory)
