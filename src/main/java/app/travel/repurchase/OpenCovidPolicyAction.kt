/*
 * Logs the COVID coverage event with the user's current benefit choice. It then opens the policy
 * wording PDF for the first section whose title contains "covid" in any letter case.
 */
package app.travel.repurchase

import renewal.car.pdf.WordingPolicyPDFFragment
import app.analytics.Analytics
import co.obsatix.domain.models.product.travel.Section

class OpenCovidPolicyAction(
    private val screen: TravelRepurchaseFragment
) : Function0<Unit> {
    override operator fun invoke() {
        // Despite its name, entryPoint holds the action label; the entry point sent is "Travel
        // Product".
        val entryPoint =
            if (screen.viewModel.uiState.value.appliedCovid19Benefit) "Add covid 19" else "No covid 19"
        Analytics.track(
            "Add COVID coverage",
            mapOf(Pair("Entry point", "Travel Product"), Pair("Action by user", entryPoint))
        )
        // If no section matches, or the matching section's fileURL is null, a fixed wording URL is
        // opened instead.
        screen.navigator().navigateTo(
            WordingPolicyPDFFragment.newInstance(
                screen.viewModel.uiState.value.nativePurchasePayload.travelPageContent.document.section.firstOrNull { it: Section ->
                    it.title.lowercase().contains("covid")
                }?.fileURL
                    ?: "https://insurer.example/uploads/sites/1/2022/04/Covid-19-Enhanced-Travel-Benefits-Policy-Wording-V2.0.pdf",
                "covid"
            ),
            null
        )
    }
}
