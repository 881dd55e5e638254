/*
 * Takes a file picked for either the upload-document step or the payment step, as chosen by
 * isPaymentStep. It checks the combined size against the files already attached to that step, then
 * either attaches the file directly or uploads it. The other constructor values pass unchanged to
 * the view model.
 */
package app.claim.ui

import app.files.FileUtils
import co.obsatix.domain.models.claim.structure.DocFile
import com.belrelin.codigo.feature.claim.standard.ClaimStructureEvent
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Handle a selected file.
 */
internal class FileSelectedHandler(
    private val fragment: MakeClaimFragment,
    private val docFile: DocFile,
    private val isPaymentStep: Boolean,
    private val allowMultiple: Boolean,
    private val fieldName: String,
    private val index: Int
) : (File) -> Unit {
    override fun invoke(file: File) {
        val fileType = FileUtils.fileTypeFromFile(file)
        with(MakeClaimFragment.Companion) {
            val vm = fragment.viewModel
            val policy = fragment.policy
            val currentState = vm.stepRecord
            // Only the attachment of the step being edited counts toward the limit; a null record
            // or attachment counts as no files.
            val currentSize = if (isPaymentStep) {
                currentState.value?.paymentStep?.attachment?.files
            } else {
                currentState.value?.uploadDocStep?.attachment?.files
            }
            val files = (currentSize ?: emptyList<DocFile>())
                .flatMap { it.addedFiles }.map { it.file }
            val allFiles = listOf(file).plus(files)
            // The new file together with the already attached ones may not exceed 20 MB.
            if (FileUtils.totalSizeInMegabytes(allFiles) > 20) {
                // Over the limit, a reset event is posted and the new file is neither attached nor
                // uploaded.
                vm.postEvent(ClaimStructureEvent.ClaimStructureReset)
            } else {
                val record = currentState.value
                if (record != null) {
                    // Policies for which isTravel, isMaid, isPA, isCovid19Travel or isLifePA holds
                    // go through attachFile. Every other policy uploads the file in a coroutine on
                    // the view model scope.
                    if (policy.isTravel() || policy.isMaid() || policy.isPA() || policy.isCovid19Travel() || policy.isLifePA()) {
                        vm.attachFile(file.name, record, file, fileType, docFile, isPaymentStep, allowMultiple, index)
                    } else {
                        vm.viewModelScope.launch {
                            vm.uploadFile(file, policy, record, fileType, docFile, isPaymentStep, allowMultiple, fieldName, index)
                        }
                    }
                }
            }
        }
    }
}
