package app.travel.selectplan

import app.cyber.redeem.CyberRedeemUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Groups what the bottom sheet reads (data) with the callbacks it fires (delegates).
 */
data class PromoCodeBottomSheetState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate()
)  {
    data class UiState(
        val isLoading: Boolean = false,
        val toastMessage: String? = null,
        val tempPromoCode: String = "",
        val promoCodeError: String? = null,
        val promoTimer: CyberRedeemUiState.Timer? = null,
        val promoCode: ProductSelectPlanState.PromoCode = ProductSelectPlanState.PromoCode(),
    ) {
        /** The screen's names for the code being typed and its error. */
        val promoCodeInput: String
            get() = tempPromoCode

        val errorMessage: String?
            get() = promoCodeError

        /** The applied code's expiry date, or null when the code has none or it cannot be read. */
        val expiry: Expiry?
            get() = Expiry.of(promoCode.expiredDate)

        companion object {
            val EMPTY = UiState()
        }
    }

    /**
     * A promo code's last day as the sheet prints it: [day] of the month, short [month] name and
     * [year]; [isExpired] once that day has passed.
     */
    data class Expiry(
        val day: String,
        val month: String,
        val year: String,
        val isExpired: Boolean,
    ) {
        companion object {
            /**
             * Reads the date part (yyyy-MM-dd) at the start of [expiredDate], as in
             * "2025-03-31" or "2025-03-31T23:59:59+08:00"; null for an empty or unreadable date.
             */
            fun of(expiredDate: String): Expiry? {
                if (expiredDate.length < 10) return null
                val date = try {
                    LocalDate.parse(expiredDate.substring(0, 10))
                } catch (e: DateTimeParseException) {
                    return null
                }
                return Expiry(
                    day = date.dayOfMonth.toString(),
                    month = date.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
                    year = date.year.toString(),
                    isExpired = date.isBefore(LocalDate.now()),
                )
            }
        }
    }

    data class Data(
        val uiState: StateFlow<UiState>
    ) {
        companion object {
            /**
             * One flow instance shared by every default Data. Because it is typed as StateFlow,
             * holders of EMPTY cannot change it.
             */
            val EMPTY = Data(
                uiState = MutableStateFlow(UiState.EMPTY)
            )
        }
    }

    /**
     * All callbacks default to no-ops, so a sheet can be built before any handler is wired.
     */
    data class Delegate(
        val onClose: () -> Unit = {},
        val onClickTAndC: () -> Unit = {},
        val onPromoCodeChange: (String) -> Unit = {},
        val onClickClearPromo: () -> Unit = {},
        val onApplyPromoCode: () -> Unit = {},
    )
}
