package payout

import androidx.compose.runtime.Composable
import app.files.FileUtils
import co.obsatix.domain.models.claim.structure.FileType
import java.io.File

/**
 * Composable wrapper that builds the payout bottom sheet state and wires its delegates to the
 * fragment's view models and helpers.
 */
class ClaimFilesContent(private val viewModel: PaymentFragment) {
    @Composable
    operator fun invoke() {
        // PayoutState is rebuilt on every call of invoke, so delegates are fresh lambdas or
        // instances each recomposition.
        PaymentBottomSheet(
            payoutState = PayoutState(
                data = PayoutState.Data(
                    uiState = viewModel.viewModel.uiState
                ),
                delegates = PayoutState.Delegates(
                    resetState = {
                        viewModel.events.send(null)
                    },
                    updatePayoutMethod = payout.UpdatePayoutMethodReference(),
                    onClickSelectBank = payout.OnClickSelectBankReference(),
                    updateFieldValue = payout.UpdateFieldValueReference(),
                    hideShowBottomSheet = payout.HideShowBottomSheetReference(),
                    onSelectBankItem = payout.OnSelectBankItemReference(),
                    openFileChooser = {
                        viewModel.fileChooser.showChooser(
                            { file: File ->
                                val fileType: FileType = FileUtils.getFileType(file)
                                // File type is worked out from the file itself before it is
                                // attached.
                                viewModel.viewModel.addFileAttachments(file, fileType)
                            },
                            {},
                            {})
                    },
                    onClickNext = payout.OnClickNextReference(),
                    onClickRemoveFile = {
                        viewModel.navigationHelper.showDialog(
                            DeleteFileAlertDialog.tag()
                        ) {
                            // Removal runs inside the delete dialog's callback rather than
                            // immediately.
                            viewModel.viewModel.removeFileAttachment(it)
                        }
                    },
                    onSubmit = payout.ConfirmAndPayReference()
                )
            )
        )
    }
}
