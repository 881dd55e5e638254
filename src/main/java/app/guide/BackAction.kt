/*
 * Callback that pops the guide fragment's navigator back stack when invoked.
 */
package app.guide


class BackAction(
            private val fragment: GuideFragment
        ) : Function0<Unit> {

        override fun invoke() {
            fragment.navigator.popBackStack(null)
        }
    }
