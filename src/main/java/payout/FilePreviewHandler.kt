/*
 * Opens a FilePreviewDialog for a tapped attachment, wiring its remove action to an
 * AddedFileRemover for that same file, inside the fragment's child fragment manager.
 */
package payout

import app.editprofile.FilePreviewDialog
import co.obsatix.domain.models.claim.structure.AddedFile

class FilePreviewHandler(
    private val fragment: PaymentFragment
) : (AddedFile) -> Unit {
    override fun invoke(addedFile: AddedFile) {
        FilePreviewDialog
            .newInstance(addedFile.file, false)
            .apply {
                removeListener = AddedFileRemover(fragment, addedFile)
            }
            .show(fragment.childFragmentManager, "FilePreview")
    }
}
