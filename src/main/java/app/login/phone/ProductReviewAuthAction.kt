package app.login.phone

import app.config.FeatureFlags

internal class ProductReviewAuthAction(private val viewModel: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Only the product_review flow touches navigation. Any other flow cancels
        // authEventListener.
        if (FeatureFlags.currentFlow == "product_review") viewModel.getNavController()
            .popBackStack(null) else viewModel.authEventListener.onLoginCancelled()
    }
}
