/*
 * Removes the previewed document's field from a copied form state; the file argument is never
 * read, and a null state stays null.
 */
package app.endorsement

import java.io.File

class RemoveFileCallback(
    private val fragment: EndorsementFragment,
    private val event: EndorsementAction.PreviewFile
) : (File) -> Unit {

    override fun invoke(file: File) = with(fragment) {
        val fieldName = event.document.fieldName
        viewModel.formState.value = viewModel.formState.value?.let { state ->
            state.copy(policySubmitDocuments =
                state.policySubmitDocuments.filter { it.fieldName != fieldName }
            )
        }
    }
}
