/*
 * Acts as a callback taking a flag; on true, it consumes the view model's pending clinic filter
 * request for the fragment's locate type.
 */
package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment

// Applies the pending clinic filter once, for clinic locate types only.
internal class ClinicFilterLambda(
    private val fragment: LocateDetailFragment,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean): Unit {
        if (enabled) {
            if (fragment.locateType == "clinic-maid" || fragment.locateType == "clinic-international") {
                if (fragment.viewModel.clinicFilterPending) {
                    // Cleared first, so repeated true calls skip reapplying.
                    fragment.viewModel.clinicFilterPending = false
                    fragment.viewModel.applyClinicFilter(type = fragment.locateType)
                }
            }
        }
    }
}
