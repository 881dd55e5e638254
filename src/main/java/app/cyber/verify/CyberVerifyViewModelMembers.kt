package app.cyber.verify

import app.cyber.redeem.CyberPayloadData
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent
import kotlinx.coroutines.flow.StateFlow

/** The cyber content the screen was opened with, under the name the fragment uses. */
var CyberVerifyViewModel.content: CyberInsuranceContent
    get() = cyberContent
    set(value) {
        cyberContent = value
    }

/** The payload the screen was opened with, under the name the fragment uses. */
var CyberVerifyViewModel.payloadData: CyberPayloadData
    get() = cyberPayloadData
    set(value) {
        cyberPayloadData = value
    }

/** The screen state as observers read it. */
val CyberVerifyViewModel.state: StateFlow<CyberVerifyUiState.UiState>
    get() = uiStateFlow

/** Whether a bottom sheet is shown. */
val CyberVerifyUiState.UiState.isBottomSheetVisible: Boolean
    get() = showBottomSheet
