/*
 * Turns a successful insured-detail lookup into the view model's claimant list, marking the e-card
 * holder.
 */
package app.claims

import co.obsatix.domain.models.claim.Claimant
import co.obsatix.domain.models.ecard.InsuredDetail

class ClaimantsSuccessCallback(
    private val viewModel: ClaimantsViewModel,
    private val ecardHolder: Claimant?
) : (InsuredDetail) -> Unit {
    override fun invoke(insuredDetail: InsuredDetail) {
        viewModel.claimantsLiveData.setValue(insuredDetail.lanlaRia.map {
            // Marked only when ecardHolder is non-null and both its NRIC and full name match.
            Claimant(
                it.nric,
                it.fullName,
                ecardHolder != null && ecardHolder.nric == it.nric && ecardHolder.fullName == it.fullName
            )
        })
    }
}
