/*
 * Attaches a picked file to the endorsement form. It builds a submit document from the pick
 * event's element, using the file's name and the type FileUtils reports, and writes a new form
 * state to the view model. Any earlier documents for that field are dropped first, so the field
 * ends up with exactly one.
 */
package app.endorsement

import app.files.FileUtils
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.policy.PolicySubmitDocument
import java.io.File

class AddFileCallback(
    private val fragment: EndorsementFragment,
    private val event: EndorsementAction.PickFile
) : (File) -> Unit {

    override fun invoke(file: File) {
        val vm = fragment.viewModel
        val currentState = vm.formState.value
        val fileExt = FileUtils.fileTypeFromFile(file)
        val fieldName = event.element.name

        // Replace any document already attached to this field with the new file
        val modifiedDocuments = currentState?.policySubmitDocuments
            ?.filter { it.fieldName != fieldName }
            ?.plus(PolicySubmitDocument(
                fieldName = fieldName,
                documentId = event.element.documentId,
                addedFile = AddedFile(
                    fileType = fileExt,
                    file = file,
                    name = file.name,
                    updatedFileName = file.name,
                )
            ))
            ?: emptyList()

        // A null form state makes the list empty and the copy null, so nothing is attached. A
        // non-null state is replaced by a copy, not changed in place.
        vm.formState.value = currentState?.copy(policySubmitDocuments = modifiedDocuments)
    }
}
