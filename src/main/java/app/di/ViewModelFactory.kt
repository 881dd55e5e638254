/*
 * Creates ViewModels for ViewModelProvider from a map of classes to providers. An exact class key
 * is tried first, and after that a registered subtype.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Provider<*>>
) : ViewModelProvider.Factory {

    /**
     * Throws IllegalArgumentException when neither lookup finds a creator.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // No exact match: use the first creator registered for a subtype of the requested class
        val creator = creators.get(modelClass) ?:
            creators.asSequence()
                .find { modelClass.isAssignableFrom(it.key) }
                ?.value ?:
                throw IllegalArgumentException("Unknown model class: $modelClass")
        // The cast to T is erased at runtime, so a provider of the wrong type fails only where the
        // caller uses the result.
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception a provider throws is printed, then rethrown wrapped in an unchecked
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}
