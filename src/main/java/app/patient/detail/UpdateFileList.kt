/*
 * Passes the latest attachment list to the fragment's file list adapter.
 */
package app.patient.detail

import co.obsatix.domain.models.claim.structure.AddedFile

class UpdateFileList(
	private val fragment: PatientDetailFragment,
) : (List<AddedFile>) -> Unit {

	override fun invoke(attachments: List<AddedFile>) {
		fragment.fileListAdapter.setItems(attachments)
	}

}
