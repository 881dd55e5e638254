/*
 * Callable that, whatever file it is given, removes the captured attachment from the payment
 * screen's attachment list in UI state.
 */
package payout

import co.obsatix.domain.models.claim.structure.AddedFile

import java.io.File
import kotlinx.coroutines.flow.update

internal class AddedFileRemover(
    private val fragment: PaymentFragment,
    private val addedFile: AddedFile
) : (File) -> Unit {
    override fun invoke(file: File) {
        fragment.paymentViewModel.uiStateFlow.update { currentState ->
            currentState.copy(attachmentFiles = currentState.attachmentFiles.toMutableList().apply {
                // Only the first element equal to addedFile is removed, and nothing changes if it
                // is absent.
                remove(addedFile)
            })
        }
    }
}
