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
            state = PayoutState(
                data = PayoutState.Data(
                    uiState = viewModel.paymentViewModel.uiState
                ),
                delegates = PayoutState.Delegates(
                    onClose = ResetStateAction(viewModel),
                    onClickPayoutMethod = payout.UpdatePayoutMethodReference(viewModel.paymentViewModel),
                    onClickSelectBank = payout.OnClickSelectBankReference(viewModel.paymentViewModel),
                    onFieldValueChange = payout.UpdateFieldValueReference(viewModel.paymentViewModel),
                    hideShowBottomSheet = payout.HideShowBottomSheetReference(viewModel.paymentViewModel),
                    onSelectBankItem = payout.OnSelectBankItemReference(viewModel.paymentViewModel),
                    onClickFileUpload = {
                        viewModel.navigationHelper.showChooser(
                            { file: File ->
                                val fileType: FileType = FileUtils.fileTypeFromFile(file)
                                // File type is worked out from the file itself before it is
                                // attached.
                                viewModel.paymentViewModel.addFileAttachments(file, fileType)
                            },
                            {},
                            {})
                    },
                    onClickNext = payout.OnClickNextReference(viewModel.paymentViewModel),
                    // A tapped file opens in the preview, whose remove action takes it off the list.
                    onClickFile = FilePreviewHandler(viewModel),
                    onClickConfirmAndPay = payout.ConfirmAndPayReference(viewModel.paymentViewModel),
                    // The answer-field handlers reach the same view-model steps as the page's own rows:
                    // the top bar's action is its close, a typed answer and a picked answer list go as
                    // onFieldValueChange and onClickSelectBank do.
                    onTopBarAction = ResetStateAction(viewModel),
                    onAnswerFieldChange = payout.UpdatePayoutMethodReference(viewModel.paymentViewModel),
                    onAnswerListSelected = payout.OnClickSelectBankReference(viewModel.paymentViewModel),
                    onAnswerTextChanged = payout.UpdateFieldValueReference(viewModel.paymentViewModel),
                    onBankSelected = payout.OnSelectBankItemReference(viewModel.paymentViewModel),
                    onDialogVisibilityChange = payout.HideShowBottomSheetReference(viewModel.paymentViewModel),
                    onFileAdded = { addedFile ->
                        viewModel.paymentViewModel.addFileAttachments(addedFile.file, addedFile.fileType)
                    }
                )
            )
        )
    }
}
