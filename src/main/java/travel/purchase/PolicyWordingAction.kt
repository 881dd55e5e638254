/*
 * Callable action that, when invoked, makes the fragment's navigator open FaqFragment by its
 * class.
 */
package travel.purchase

import faq2.FaqFragment

class PolicyWordingAction(
    val fragment: TravelProductPageFragment
) : Function0<Unit>  {

    override fun invoke(): Unit {
        fragment.navigator().openFragment(FaqFragment::class.java)
    }
}
