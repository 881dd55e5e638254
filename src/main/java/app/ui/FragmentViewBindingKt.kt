package app.ui

import android.view.View
import androidx.fragment.app.o_2
import viewbinding.ViewBinding

/**
 * Extension for a Fragment to get a [ViewBinding] instance in by-delegate way
 */
fun <T : ViewBinding> o_2.viewBinding(
    viewBindingFactory: (View) -> T
): ViewBindingProperty<T> = ViewBindingProperty(this, viewBindingFactory)
