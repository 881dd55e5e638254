/*
 * Hands each new attachment list to the fragment's boarding pass adapter through setItems.
 */
package app.claim.attachments

import co.obsatix.domain.models.claim.structure.AddedFile

internal class UpdateBoardingPassList(
    private val fragment: PatientLocalityFragment
) : (List<AddedFile>) -> Unit {
    override fun invoke(list: List<AddedFile>) {
        with(fragment) {
            boardingPassAdapter.setItems(list)
        }
    }
}
