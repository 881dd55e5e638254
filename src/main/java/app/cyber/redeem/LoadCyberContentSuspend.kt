/*
 * Loads cyber insurance content for the redeem screen and spreads it over several state flows of
 * CyberRedeemViewModel. It reformats the policy dates from cyberPayloadData and sends them in a
 * CyberContentPayload to policyRepository. On failure it emits an Error event. On success it
 * stores the content and fills pendingStatus, coverageState, cardState and uiState in that order.
 * isLoadingFlow is set first and cleared at the end of whichever branch runs.
 */
package app.cyber.redeem

import androidx.compose.ui.graphics.Color
import app.util.date.DateFormatter
import co.obsatix.domain.models.customer.policy.cyber.CyberContentPayload
import com.belrelin.codigo.R
import kotlinx.coroutines.flow.update
import logging.AppLogger
import util.withSeparatorEvery

/**
 * Sets isLoadingFlow before the request; the error branch and the success branch each clear it, so the
 * spinner stops on either outcome.
 */
internal suspend fun CyberRedeemViewModel.loadCyberInsuranceContent() {
    this.isLoadingFlow.update { true }

    // convertDate gets the raw value and the two patterns; if it returns a blank string, the raw
    // value is sent unchanged, so a date it cannot convert still reaches the request.
    val policyStartRaw = this.cyberPayloadData.startDate
    val policyStartFormatted = DateFormatter.convertDate(
        policyStartRaw,
        "dd MMM yyyy",
        "yyyy-MM-dd"
    ).ifBlank { policyStartRaw }

    // Same conversion and blank fallback as the start date.
    val policyEndRaw = this.cyberPayloadData.endDate
    val policyEndFormatted = DateFormatter.convertDate(
        policyEndRaw,
        "dd MMM yyyy",
        "yyyy-MM-dd"
    ).ifBlank { policyEndRaw }

    val contentPayload = CyberContentPayload(
        policyNo = this.cyberPayloadData.policyNumber,
        policyStartDate = policyStartFormatted,
        policyExpireDate = policyEndFormatted,
        productCode = this.cyberPayloadData.productCode
    )

    // The first lambda handles the error and the second handles the loaded content.
    this.policyRepository.getCyberContent(contentPayload).fold(
        { error ->
            val fwdError = this.errorHelper.toFwdError(error)
            // The error is mapped through errorHelper before it is emitted, so the screen receives
            // the mapped form.
            this.emitEvent(CyberRedeemEvent.Error(fwdError))
            this.isLoadingFlow.update { false }
        },
        { insuranceContent ->
            this.insuranceContent = insuranceContent

            // The expiry date carries no time, so midnight is appended to match the pattern; a
            // null result becomes 0, which later shows as a timer of 0 days, 0 hours and 0
            // minutes.
            val expiryDateMillis = DateFormatter.getTimeDifference(
                insuranceContent.redemptionData.redeemExpireDatetime + " 00:00:00",
                "yyyy-MM-dd HH:mm:ss"
            ) ?: 0L

            // Split the millisecond value into days, hours and minutes
            val seconds = expiryDateMillis / 1000
            // Each unit is a whole-number division of the one before, so the values are totals,
            // not remainders: 90,061,000 ms gives 90,061 s, 1,501 min, 25 h and 1 day.
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            AppLogger.tag("CyberRedeem")
            AppLogger.log("$expiryDateMillis : ${insuranceContent.redemptionData.redeemExpireDatetime + " 00:00:00"}")
            AppLogger.tag("CyberRedeem")
            AppLogger.log("DHM: $days, $hours, $minutes")

            // The modulo turns totals into clock parts: with 1,501 minutes, 25 hours and 1 day,
            // the timer holds 1 day, 1 hour and 1 minute.
            this.pendingStatus.update {
                CyberRedeemUiState.Timer(
                    days,
                    hours % 24,
                    minutes % 60
                )
            }

            this.coverageState.update {
                val bannerTitle = insuranceContent.headerTitle
                val bannerUrl = insuranceContent.mastheadImageUrl
                // A blank colour string maps to Color.Unspecified below; any other value goes
                // through parseColor, which accepts forms such as #RRGGBB.
                val bgColor = if (insuranceContent.backgroundColor.isBlank()) {
                    null
                } else {
                    Color(android.graphics.Color.parseColor(insuranceContent.backgroundColor))
                }

                // One Coverage per highlight, in list order; the price string is the cost passed
                // through withSeparatorEvery with a group size of 3 and a comma, prefixed with S$.
                val coverageList = insuranceContent.productHighlightsList.map { product ->
                    CyberRedeemUiState.Coverage(
                        product.toString(),
                        product.productBenefit,
                        "S$" + withSeparatorEvery(3, product.cost.toString(), ",")
                    )
                }

                // Unlike the request dates, a blank conversion result is kept here with no
                // fallback to the raw value.
                val policyPeriodDate = DateFormatter.convertDate(
                    insuranceContent.redemptionData.policyStartDate,
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                )
                val policyPeriodMonths =
                    "${insuranceContent.redemptionData.policyDurationInMonth} months"
                val prodTitle = insuranceContent.productTitleDescription.productTitle
                val prodDesc = insuranceContent.productTitleDescription.productDescription
                val faqId = insuranceContent.faqId
                val pdtCode = insuranceContent.productCode

                val insuranceDocs = insuranceContent.documents.map { docs ->
                    CyberRedeemUiState.Document(
                        docs.documentTitle,
                        docs.documentUrl
                    )
                }

                // Arguments are positional, so their order must match the UiState constructor.
                CyberRedeemUiState.UiState(
                    true,
                    bannerTitle,
                    bannerUrl,
                    bgColor ?: Color.Unspecified,
                    coverageList,
                    policyPeriodDate,
                    policyPeriodMonths,
                    pdtCode,
                    prodTitle,
                    prodDesc,
                    false,
                    insuranceDocs,
                    faqId
                )
            }

            this.cardState.update {
                // Icon choice is a case-insensitive substring test: electronic is checked first,
                // so a title holding both words gets the electronics icon, and a title with
                // neither gets ic_benefits.
                val contentList = insuranceContent.uspList.map { usp ->
                    val icon = if (usp.uspTitle.contains("electronic", ignoreCase = true)) {
                        R.drawable.cyber_redeem_electronics
                    } else {
                        if (usp.uspTitle.contains("covered", ignoreCase = true)) {
                            R.drawable.pest_control
                        } else {
                            R.drawable.ic_benefits
                        }
                    }

                    CyberRedeemUiState.Benefit(
                        usp.iconUrl,
                        usp.uspTitle,
                        false,
                        usp.uspDescription,
                        usp.pointerList,
                        icon
                    )
                }
                // The heading text is a fixed string, not taken from the content.
                CyberRedeemUiState.Benefits(
                    "Your product benefits",
                    contentList
                )
            }
            this.uiState.update {
                val addOn = insuranceContent.ralteZa
                // Only the listed fields are overwritten; every other ralteZa field keeps its
                // current value.
                it.copy(
                    ralteZa = this.uiState.value.ralteZa.copy(
                        id = addOn.id,
                        riderCode = addOn.riderCode,
                        title = addOn.title,
                        description = addOn.description,
                        beforePremiumText = addOn.beforePremiumText,
                        toolTipTitle = addOn.toolTipTitle,
                        toolTipBodyText = addOn.toolTipBodyText,
                        ctaOne = addOn.ctaOne,
                        ctaTwo = addOn.ctaTwo,
                    )
                )
            }

            // Loading is cleared only after all four state flows hold the new content.
            this.isLoadingFlow.update { false }
        }
    )
}
