/*
 * Builds the payout bottom sheet for a PaymentFragment: the sheet's data is the payment view
 * model's uiState, and each delegate is a callable object or lambda built over that view model or
 * the fragment. Uploading opens the fragment's chooser; a picked file is classified with FileUtils
 * and added as an attachment, as is a file handed to onFileAdded together with its type. The close
 * and top-bar actions both use ResetStateAction, whose invoke does nothing.
 */
package payout

import androidx.compose.runtime.Composable
import app.files.FileUtils
import co.obsatix.domain.models.claim.structure.FileType
import java.io.File

/**
 * Keeps only the fragment, so paymentViewModel is read when invoke runs and navigationHelper when
 * an upload is tapped; both must be available at those times.
 */
class ClaimFilesContent(private val fragment: PaymentFragment) {
    @Composable
    operator fun invoke() {
        // No remember is used, so each recomposition builds a new PayoutState and new delegate
        // objects.
        PaymentBottomSheet(
            state = PayoutState(
                data = PayoutState.Data(
                    uiState = fragment.paymentViewModel.uiState
                ),
                delegates = PayoutState.Delegates(
                    onClose = ResetStateAction(fragment),
                    onClickPayoutMethod = payout.UpdatePayoutMethodReference(fragment.paymentViewModel),
                    onClickSelectBank = payout.OnClickSelectBankReference(fragment.paymentViewModel),
                    onFieldValueChange = payout.UpdateFieldValueReference(fragment.paymentViewModel),
                    hideShowBottomSheet = payout.HideShowBottomSheetReference(fragment.paymentViewModel),
                    onSelectBankItem = payout.OnSelectBankItemReference(fragment.paymentViewModel),
                    onClickFileUpload = {
                        fragment.navigationHelper.showChooser(
                            { file: File ->
                                val fileType: FileType = FileUtils.fileTypeFromFile(file)
                                // Unlike onFileAdded, which receives the type along with the file,
                                // this path derives the type from the file before adding it.
                                fragment.paymentViewModel.addFileAttachments(file, fileType)
                            },
                            {},
                            {})
                    },
                    onClickNext = payout.OnClickNextReference(fragment.paymentViewModel),
                    // A tapped file opens in the preview, whose remove action takes it off the list.
                    onClickFile = FilePreviewHandler(fragment),
                    onClickConfirmAndPay = payout.ConfirmAndPayReference(fragment.paymentViewModel),
                    // The answer-field handlers reach the same view-model steps as the page's own rows:
                    // the top bar's action is its close, a typed answer and a picked answer list go as
                    // onFieldValueChange and onClickSelectBank do.
                    onTopBarAction = ResetStateAction(fragment),
                    onAnswerFieldChange = payout.UpdatePayoutMethodReference(fragment.paymentViewModel),
                    onAnswerListSelected = payout.OnClickSelectBankReference(fragment.paymentViewModel),
                    onAnswerTextChanged = payout.UpdateFieldValueReference(fragment.paymentViewModel),
                    onBankSelected = payout.OnSelectBankItemReference(fragment.paymentViewModel),
                    onDialogVisibilityChange = payout.HideShowBottomSheetReference(fragment.paymentViewModel),
                    onFileAdded = { addedFile ->
                        fragment.paymentViewModel.addFileAttachments(addedFile.file, addedFile.fileType)
                    }
                )
            )
        )
    }
}
