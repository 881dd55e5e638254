/*
 * Opens an offline preview dialog for an attached file. The dialog's remove action takes that file
 * out of the view model's attachment list.
 */
package app.patient.detail

import app.editprofile.FilePreviewDialogFactory
import co.obsatix.domain.models.claim.structure.AddedFile
import java.io.File

class ShowFilePreview(
	private val fragment: PatientDetailFragment,
) : (AddedFile) -> Unit {

	override fun invoke(attachment: AddedFile) {
		FilePreviewDialogFactory.create(
			file = attachment.file,
			isInternetPossible = false,
		).apply {
			// The list is copied and the copy is published back, so the stored list is never
			// changed in place. Progress is reset to zero first.
			onRemove = { _: File ->
				fragment.viewModel.attachedFiles.value.orEmpty()
					.toMutableList()
					.let { temp ->
						temp.remove(attachment)
						fragment.viewModel.progress.value = 0.0
						fragment.viewModel.attachedFiles.value = temp
					}
			}
		}.show(
			fragment.childFragmentManager,
			"FilePreview",
		)
	}

}
