/*
 * Opens a preview dialog for a tapped attachment. Its remove callback takes that file out of the
 * view model's list and resets the total size.
 */
package app.claim.attachments

import app.editprofile.FilePreviewDialog
import co.obsatix.domain.models.claim.structure.AddedFile

internal class OpenFilePreviewAction(
    private val fragment: PatientLocalityFragment
) : (AddedFile) -> Unit {

    override fun invoke(addedFile: AddedFile) {
        with(FilePreviewDialog.newInstance(addedFile.file, false)) {
            onRemove = {
                with(fragment) {
                    viewModel.run {
                        addedFiles.value = (addedFiles.value ?: emptyList()).toMutableList().also {
                            it.remove(addedFile)
                            // A reset to 0.0 fits because OnFileSelected keeps one file at a time,
                            // so removing it leaves nothing.
                            viewModel.totalFileSize.value = 0.0
                        }
                    }
                }
            }
            show(fragment.childFragmentManager, "FilePreview")
        }
    }
}
