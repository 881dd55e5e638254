/*
 * Holds the state of a cyber redeem screen. CyberRedeemUiState groups read-only StateFlows for
 * loading, page content, benefits and a countdown, two holders of callbacks, and a separate
 * RalteZaUiState flow. Each default is a MutableStateFlow exposed only as StateFlow, so readers of
 * this state cannot push values; whoever builds it supplies the flows it updates. Timer models a
 * day, hour and minute countdown that steps down one minute per tick and stops at ZERO.
 */
package app.cyber.redeem

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import co.obsatix.domain.models.customer.policy.cyber.RalteZa
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.belrelin.codigo.R

data class CyberRedeemUiState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate(),
    val ralteZaUiState: StateFlow<RalteZaUiState> = MutableStateFlow(RalteZaUiState()),
    val familyDelegate: FamilyDelegate = FamilyDelegate()
) {
    data class Data(
        val isLoading: StateFlow<Boolean>,
        val uiState: StateFlow<UiState>,
        val benefitsState: StateFlow<Benefits>,
        val timerState: StateFlow<Timer>
    ) {
        companion object {
            /**
             * Created once in the companion, so every use of Data.EMPTY shares the same four flow
             * instances.
             */
            val EMPTY = Data(
                isLoading = MutableStateFlow(false),
                uiState = MutableStateFlow(UiState.EMPTY),
                benefitsState = MutableStateFlow(Benefits.EMPTY),
                timerState = MutableStateFlow(Timer.ZERO)
            )
        }
    }

    data class UiState(
        val fetched: Boolean,
        val title: String,
        val mainPoster: String,
        val backgroundColor: Color,
        val coverages: List<Coverage>,
        val policyStartDate: String,
        val policyDuration: String,
        val productCode: String,
        val aboutTitle: String,
        val aboutDescription: String,
        val enableRedeem: Boolean,
        val documents: List<Document>,
        val faqId: String
    ) {
        companion object {
            /**
             * Placeholder content: fetched and enableRedeem are false, strings and lists are
             * empty, and only backgroundColor carries a real value.
             */
            val EMPTY = UiState(
                fetched = false,
                title = "",
                mainPoster = "",
                backgroundColor = Color(0xFFFEF9F4),
                coverages = listOf(),
                policyStartDate = "",
                policyDuration = "",
                productCode = "",
                aboutTitle = "",
                aboutDescription = "",
                enableRedeem = false,
                documents = listOf(),
                faqId = ""
            )
        }
    }

    data class Timer(
        val day: Long,
        val hour: Long,
        val min: Long
    ) {
        /**
         * Non-positive fields render as zero, so day = 3 gives "3d" while day = 0 or day = -2
         * gives "0d"; hoursText and minutesText follow the same rule.
         */
        fun daysText(): String = if (day > 0) {
            "${day}d"
        } else "0d"

        fun hoursText(): String = if (hour > 0) {
            "${hour}h"
        } else "0h"

        fun minutesText(): String = if (min > 0) {
            "${min}m"
        } else "0m"

        /**
         * Negative fields count as zero, so a timer with no positive field is zero.
         */
        fun isZero(): Boolean = day <= 0L && hour <= 0L && min <= 0L

        /** A countdown that has reached zero has expired. */
        val isExpired: Boolean get() = isZero()

        /** One tick of a countdown is one minute. */
        fun tick(): Timer = minusOneMinute()
        /**
         * Returns ZERO once zero, so repeated ticks never go below zero. For example {day 1, hour
         * 0, min 0} becomes min -1, hour -1, day 0, which gives {0, 23, 59}; {0, 2, 0} gives {0,
         * 1, 59}.
         */
        fun minusOneMinute(): Timer {
            return if (isZero()) ZERO
            else {
                var updatedMin = min - 1
                var updatedHour = hour
                var updatedDay = day

                // Borrow from the hour first, then from the day if the hour underflowed.
                updatedHour -= if (updatedMin < 0) 1 else 0
                // The day drops only when the hour went negative, which needs the minute borrow
                // above, so this order must stay.
                updatedDay -= if (updatedHour < 0) 1 else 0

                // Negative hour and minute wrap to 23 and 59. A negative day is clamped to 0, as
                // in {day -1, hour 0, min 5}, which gives {0, 0, 4}.
                Timer(
                    day = if (updatedDay < 0) 0 else updatedDay,
                    hour = if (updatedHour < 0) 23 else updatedHour,
                    min = if (updatedMin < 0) 59 else updatedMin
                )
            }
        }

        companion object {
            val ZERO = Timer(day = 0, hour = 0, min = 0)
            /**
             * Empty is the same instance as ZERO, not a separate value.
             */
            val Empty = ZERO
        }
    }

    data class Benefits(
        val title: String,
        val benefits: List<Benefit>
    ) {
        companion object {
            val EMPTY = Benefits(title = "", benefits = listOf())
        }
    }

    data class Benefit(
        val iconImage: String = "",
        val title: String = "",
        val isShownDetail: Boolean = false,
        val description: String = "",
        val sentences: List<String> = listOf(),
        @DrawableRes val icon: Int = R.drawable.down_arrow
    ) {
        /**
         * Returns a new Benefit with only isShownDetail replaced, keeping every other field and
         * leaving the receiver unchanged.
         */
        fun withShownDetail(value: Boolean) = Benefit(
           iconImage, title, value, description, sentences, icon
        )
    }

    /**
     * Every callback defaults to a no-op, so a default state can be rendered before any action is
     * wired.
     */
    data class Delegate(
        val onRedeem: () -> Unit = { },
        val onBackPressed: () -> Unit = { },
        val onExpandBenefit: (Benefit) -> Unit = { },
        val onViewPdf: (url: String, title: String) -> Unit = { _, _ -> },
        val onClickFaq: () -> Unit = { }
    )

    data class Coverage(
        val id: String, val title: String, val amountString: String,
    )

    data class Document(
        val title: String,
        val link: String
    )

    /**
     * Defaults to an empty RalteZa, a hidden and not-loading bottom sheet, and the TRAVELLERS
     * sheet type.
     */
    data class RalteZaUiState(
        val ralteZa: RalteZa = RalteZa.empty(),
        val showBottomSheet: Boolean = false,
        val loading: Boolean = false,
        val bottomSheetType: BottomSheetType = BottomSheetType.TRAVELLERS
    )

    /**
     * These callbacks also default to no-ops; the two Boolean ones receive the flag chosen by the
     * caller.
     */
    data class FamilyDelegate(
        val onContinueWithFamily: () -> Unit = {},
        val onRemoveRalteZa: () -> Unit = {},
        val redeemForMyself: () -> Unit = {},
        val onBackPressed: () -> Unit = {},
        val hideShowBottomSheet: (Boolean) -> Unit = {},
        val onClickToolTip: (Boolean) -> Unit = {}
    )

}
