/*
 * Runs when a file is chosen. It replaces the view model's attachment list with a single AddedFile
 * for that file and records the file's size in megabytes as the total.
 */
package app.claim.attachments

import app.files.FileUtils
import co.obsatix.domain.models.claim.structure.AddedFile
import java.io.File

internal class OnFileSelected(
    private val fragment: PatientLocalityFragment
) : (File) -> Unit {

    override fun invoke(file: File) {
        val fileType = FileUtils.fileTypeFromFile(file)
        // Only one file is kept: the list is cleared before the new one is added
        fragment.viewModel.run {
            addedFiles.value = arrayListOf()
            with(
                AddedFile(
                    fileType,
                    file,
                    file.name,
                    "",
                    file.name
                )
            ) {
                // The list was just emptied, so this copy holds only the new file. For the same
                // reason the size is assigned, not added to a running total.
                addedFiles.value = (addedFiles.value ?: emptyList())
                    .toMutableList()
                    .also {
                        it.add(this)
                        totalFileSize.value = FileUtils.sizeInMegabytes(this.file)
                    }
            }
        }
    }
}
