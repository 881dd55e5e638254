/*
 * Removes focus from the fragment's search field when invoked as a no-argument callback.
 */
package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment

internal class ClearFocusLambda(private val fragment: LocateDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.searchEditText.clearFocus()
    }
}
