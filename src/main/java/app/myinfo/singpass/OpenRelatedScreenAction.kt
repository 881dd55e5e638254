/*
 * Callable object that opens ECardCreationFragment through the given fragment's navigator, passing
 * no arguments.
 */
package app.myinfo.singpass

import app.ecard.creation.ECardCreationFragment

class OpenRelatedScreenAction(private val fragment: MyInfoSingpassFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigator.navigate(
            clazz = ECardCreationFragment::class.java
        )
    }
}
