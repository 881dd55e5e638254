/*
 * Writes an amount into the title text, formatted by SpanUtils.formatDataUsage.
 */
package app.patient.detail

import app.ui.SpanUtils

class ShowAmount(
	private val fragment: PatientDetailFragment,
) : (Double) -> Unit {

	override fun invoke(amount: Double) {
		fragment.binding.titleText.text = SpanUtils.formatDataUsage(
				context = fragment.requireContext(),
				used = amount,
			)
	}

}
