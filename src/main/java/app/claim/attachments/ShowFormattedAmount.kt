/*
 * Shows an amount as data-usage text in the fragment's first label, formatted by SpanUtils.
 */
package app.claim.attachments

import app.ui.SpanUtils

internal class ShowFormattedAmount(
    private val fragment: PatientLocalityFragment
) : (Double) -> Unit {

    override fun invoke(amount: Double) {
        fragment.apply {
            binding.labelOne.text = SpanUtils.formatDataUsage(requireContext(), amount)
        }
    }
}
