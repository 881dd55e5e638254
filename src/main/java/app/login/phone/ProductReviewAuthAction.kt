/*
 * When the current flow is "product_review", pops the back stack. Any other flow reports a
 * cancelled login.
 */
package app.login.phone

import app.config.FeatureFlags

internal class ProductReviewAuthAction(private val fragment: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        if (FeatureFlags.currentFlow == "product_review") fragment.getNavController()
            .popBackStack(null) else fragment.authEventListener.onLoginCancelled()
    }
}
