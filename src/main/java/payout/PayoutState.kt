/*
 * Models the state of a payout form screen. A UiState snapshot is carried in a StateFlow inside
 * Data, and a Delegates bundle holds the callbacks the screen calls on user actions. UiState works
 * out its attachment size and whether confirmation is allowed from its own fields when it is
 * built, so changing an answer means emitting a new copy. PayoutState's helper methods pass
 * confirm, dismiss and bank-selection events to the matching delegates. Every default is an empty
 * model or a no-op callback, so an instance built with no arguments reacts to nothing.
 */
package payout

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import app.files.FileUtils
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.policy.AdditionalInfo
import co.obsatix.domain.models.customer.policy.AnswerField
import co.obsatix.domain.models.customer.policy.Bank
import co.obsatix.domain.models.customer.policy.PayoutMethod
import co.obsatix.domain.models.customer.policy.PayoutMethodSection
import co.obsatix.domain.models.customer.policy.PayoutPolicy
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class PayoutState(
    val data: Data = Data.EMPTY,
    val delegates: Delegates = Delegates()
) {
    /**
     * Replaces the generated toString with a fixed label; both parts print through their own
     * toString.
     */
    override fun toString(): String =
        "LifeChangePaymentState(data=$data, delegates=$delegates)"

    /** The holder of the screen's state flow. */
    val store: Data get() = data

    /** The acknowledge sheet's confirm button: confirm and pay. */
    fun onConfirm() = delegates.onClickConfirmAndPay()

    /** Closing a sheet hides it. */
    fun onDismiss() = delegates.hideShowBottomSheet(false)

    /**
     * Calls onSelectBankItem; the separate onBankSelected delegate is not called here.
     */
    fun onBankSelected(bank: Bank) = delegates.onSelectBankItem(bank)

    /**
     * Every field has a default, so UiState() equals EMPTY. The derived values below are fixed
     * when the constructor runs.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val showBottomSheet: Boolean = false,
        val bottomSheetType: BottomSheetType = BottomSheetType.ACKNOWLEDGE,
        val toastMessage: String? = null,
        val payoutMethodSection: PayoutMethodSection = PayoutMethodSection(
            PayoutMethod(),
            listOf(),
        ),
        val profile: Profile = Profile.emptyProfile(),
        val payoutPolicy: PayoutPolicy = PayoutPolicy.emptyPayoutPolicy(),
        val selectedAdditionalInfo: AdditionalInfo = AdditionalInfo(),
        val selectedPayoutMethod: AnswerField = AnswerField(),
        val policy: Policy = Policy.emptyPolicy(),
        val selectedBank: Bank = Bank(
            "",
            "",
        ),
        val bankOptions: List<Bank> = listOf(),
        val bankNumber: String = "",
        val attachmentFiles: List<AddedFile> = listOf(),
    ) {
        /**
         * Computed once per instance, so every copy re-reads the size of each file.
         */
        private val attachmentTotalMb: Double = attachmentFiles.sumOf { FileUtils.sizeInMegabytes(it.file) }
        /**
         * Any fraction is dropped here, e.g. 12.6 MB + 13.3 MB = 25.9 MB becomes 25; the limit
         * check below uses the exact total.
         */
        val attachmentSizeMb: Int = attachmentTotalMb.toInt()
        // The comparison is strict: exactly 25.0 MB still passes, while 25.4 MB fails even though
        // attachmentSizeMb shows 25.
        val exceedsSizeLimit: Boolean = attachmentTotalMb > 25.0

        // Four conditions must all hold. First, every additional-info answer must be non-empty,
        // which an empty answer list satisfies. Second, "bankTransfer" needs at least one
        // attachment, while other methods need none. Third, the size limit must not be exceeded.
        // Fourth, a method code must be chosen. For example, "bankTransfer" with no files gives
        // false.
        val canConfirm: Boolean = selectedAdditionalInfo.answerField.all { it.answerValue.isNotEmpty() } &&
                (selectedPayoutMethod.answerCode != "bankTransfer" || attachmentFiles.isNotEmpty()) &&
                !exceedsSizeLimit &&
                selectedPayoutMethod.answerCode.isNotEmpty()

        companion object {
            // One shared instance; its attachment list is empty, so attachmentSizeMb is 0 and
            // exceedsSizeLimit is false.
            val EMPTY = UiState()
            // The getter returns the same EMPTY object each time, not a fresh instance.
            val Initial get() = EMPTY
        }
    }

    data class Data(
        val uiState: StateFlow<UiState>
    ) {
        companion object {
            /**
             * Every PayoutState built with the default data shares this one flow, which starts at
             * UiState.EMPTY.
             */
            val EMPTY = Data(MutableStateFlow(UiState.EMPTY))
        }
    }

    /**
     * Each default is a no-op, so any action left unwired is ignored silently. Data-class equality
     * compares the lambda references.
     */
    data class Delegates(
        val onClose: () -> Unit = {},
        val onClickPayoutMethod: (AnswerField) -> Unit = {},
        val onClickSelectBank: (List<Bank>) -> Unit = {},
        val onFieldValueChange: (String, String) -> Unit = { _, _ -> },
        val hideShowBottomSheet: (Boolean) -> Unit = {},
        val onSelectBankItem: (Bank) -> Unit = {},
        val onClickFileUpload: () -> Unit = {},
        val onClickNext: () -> Unit = {},
        val onClickFile: (AddedFile) -> Unit = {},
        val onClickConfirmAndPay: () -> Unit = {},
        val onTopBarAction: () -> Unit = {},
        val onAnswerFieldChange: (AnswerField) -> Unit = {},
        val onAnswerListSelected: (List<Bank>) -> Unit = {},
        val onAnswerTextChanged: (String, String) -> Unit = { _, _ -> },
        val onBankSelected: (Bank) -> Unit = {},
        val onClearForm: () -> Unit = {},
        val onDialogVisibilityChange: (Boolean) -> Unit = {},
        val onFileAdded: (AddedFile) -> Unit = {},
        val onRefresh: () -> Unit = {},
    ) {
        /** A sheet closed by a swipe or a tap outside is recorded as hidden. */
        @OptIn(ExperimentalMaterialApi::class)
        fun onSheetValueChange(value: ModalBottomSheetValue) {
            // Only Hidden is reported; expanding or half-expanding the sheet triggers no callback
            // here.
            if (value == ModalBottomSheetValue.Hidden) hideShowBottomSheet(false)
        }

        // Lists every callback under the label Delegate, each printed by its lambda's own
        // toString.
        override fun toString(): String =
            "Delegate(onClose=$onClose, onClickPayoutMethod=$onClickPayoutMethod, onClickSelectBank=$onClickSelectBank" +
                    ", onFieldValueChange=$onFieldValueChange, hideShowBottomSheet=$hideShowBottomSheet" +
                    ", onSelectBankItem=$onSelectBankItem, onClickFileUpload=$onClickFileUpload" +
                    ", onClickNext=$onClickNext, onClickFile=$onClickFile" +
                    ", onClickConfirmAndPay=$onClickConfirmAndPay, onTopBarAction=$onTopBarAction" +
                    ", onAnswerFieldChange=$onAnswerFieldChange, onAnswerListSelected=$onAnswerListSelected" +
                    ", onAnswerTextChanged=$onAnswerTextChanged, onBankSelected=$onBankSelected, onClearForm=$onClearForm" +
                    ", onDialogVisibilityChange=$onDialogVisibilityChange, onFileAdded=$onFileAdded, onRefresh=$onRefresh)"
    }
}
