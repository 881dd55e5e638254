package app.travel.selectplan

/**
 * Records in the purchase payload whether the Covid-19 cover is added, from the screen's
 * appliedCovid19Benefit flag, before the premium is calculated again.
 */
internal suspend fun UpdateCovidBenefitCoroutine(viewModel: ProductSelectPlanViewModel) {
    viewModel.productRepository.getNativeSettings(viewModel.uiStateFlow.value.appliedCovid19Benefit)
}
