package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import viewbinding.ViewBinding

/**
 * Extension for a Fragment to get a [ViewBinding] instance in by-delegate way
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): ViewBindingProperty<T> = ViewBindingProperty(this, viewBindingFactory)
