/*
 * Callback that navigates via the guide fragment's navigator to SingpassVerifiedFragment, passing
 * null and 6 along.
 */
package app.guide

import app.edit.ui.SingpassVerifiedFragment
import app.navigation.Navigator

class NavigateAction(
            private val fragment: GuideFragment
        ) : Function0<Unit> {

        override fun invoke() {
            Navigator.navigate(fragment.navigator, SingpassVerifiedFragment::class.java, null, 6)
        }
    }
