/*
 * Pops back with 2, then refreshes navigation only if the host activity is a MainActivity.
 */
package app.cards

import com.belrelin.codigo.entry.main.MainActivity

class MainActivityNavigator(private val fragment: ManageCardFragment): () -> Unit {
    override fun invoke() {
        // requireActivity below throws if the fragment is no longer attached after this pop.
        fragment.navigator().popBackStack(2)
        with(fragment.requireActivity()) {
            if (this is MainActivity) {
                refreshNavigation()
            }
        }
    }
}
