/*
 * Adds a picked file as the form's only attachment and records its size in megabytes in the view
 * model's progress value. The list is emptied before the new file is appended, so any earlier
 * attachment is replaced.
 */
package app.patient.detail

import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.claim.structure.FileType
import java.io.File
import app.files.FileUtils

class AddFileHandler(
    val owner: PatientDetailFragment
) : (File) -> Unit {
    override fun invoke(file: File) {
        val fileType: FileType = FileUtils.fileTypeFromFile(file)
        val viewModel = owner.viewModel
        viewModel.attachedFiles.value = mutableListOf()
        // The view model's submit rejects the form when this size is above 20.
        viewModel.progress.value = FileUtils.sizeInMegabytes(file)
        viewModel.attachedFiles.value = (viewModel.attachedFiles.value ?: emptyList()).toMutableList().apply {
            val added = AddedFile(
                fileType = fileType,
                file = file,
                name = file.name,
                updatedFileName = file.name
            )
            add(added)
        }
    }
}
