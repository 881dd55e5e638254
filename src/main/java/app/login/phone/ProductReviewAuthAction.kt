package app.login.phone

import flow.FeatureFlags

internal class ProductReviewAuthAction(private val viewModel: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Only the product_review flow touches navigation. Any other flow cancels
        // authEventListener.
        if (FeatureFlags.flow == "product_review") viewModel.getNavController()
            .o(null) else viewModel.authEventListener.cancel()
    }
}
