/*
 * Builds a cyber policy redeem request from the verify screen's state and the card details
 * returned by the gateway. It sends the request through policyRepository and reports the outcome
 * through the submit and loading state. Every date goes out as yyyy-MM-dd: the date of birth is
 * reformatted, the start date is tomorrow and the transaction date is today.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import datetime.DateHelper
import org.threeten.bp.ZonedDateTime
import co.obsatix.domain.models.customer.policy.cyber.CyberRedeemPayload
import org.threeten.bp.format.DateTimeFormatter

internal suspend fun CyberVerifyViewModel.submitCard(
    token: String,
    cardType: String,
    cardExpiry: String,
    cardEncCode: String
) {

    val policyHolder = uiStateFlow.value.dateOfBirth

    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    // dateOfBirth must parse with formatter j as a zoned date-time, or parse throws before any
    // request is sent; the yyyy-MM-dd pattern then keeps only its date part.
    val parsedDate = ZonedDateTime.parse(policyHolder, DateTimeFormatter.j)
    val formattedDate = formatter.format(parsedDate)

    // plusDays rolls over month and year ends, so a now on a month's last day gives the next
    // month's first day.
    val startDateString = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(DateHelper.now().plusDays(1))

    val currentDateString = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(DateHelper.now())

    val payloadData = cyberPayloadData

    // The cast throws unless paymentState holds ChooseCardUiState; a missing selected card or a
    // null savedForFuture gives false.
    val cardEnrol = (paymentState.value as PaymentMethodState.ChooseCardUiState).selectedCard?.savedForFuture?:false

    // Arguments are positional, so their order must match the PaymentDetails constructor; besides
    // the leading 0, only the fifth ("Y") and the twelfth ("1.00") are non-empty.
    val paymentDetails = CyberRedeemPayload.PaymentDetails(
        0, "", "", "", "Y", "", "", "", "", "", "", "1.00", "", "", ""
    )
    val cyberRedeemPayload = CyberRedeemPayload(
        startDate = startDateString,
        paymentDetails = paymentDetails,
        policyHolderDetails = CyberRedeemPayload.PolicyHolderDetails(
            blockHouseNo = uiStateFlow.value.blockHouseNo,
            dateOfBirth = formattedDate,
            email = uiStateFlow.value.email,
            address = uiStateFlow.value.address,
            fullName = uiStateFlow.value.fullName,
            gender = uiStateFlow.value.gender,
            mobileNo = uiStateFlow.value.mobileNo,
            nric = uiStateFlow.value.nric,
            postalCode = uiStateFlow.value.postalCode,
            preferredName = uiStateFlow.value.preferredName,
            streetName = uiStateFlow.value.streetName
        ),
        transactionDate = currentDateString,
        policyNumber = payloadData.policyNumber,
        typeOfCoverage = payloadData.planCat,

        tokenId = token,
        cardType = cardType, expiry = cardExpiry,
        code = cardEncCode,

        cardEnrol = cardEnrol

    )

    val result = policyRepository.redeem(cyberRedeemPayload)
    result.fold(
        {
            // Failure clears both loading indicators and maps the error into SubmitError.
            setLoading(false)
            _loadingState.value = false

            setSubmitState(SubmitState.SubmitError(errorHelper.toFwdError(it)))
        },
        {
            _loadingState.value = false

            // The policy number is saved as redeemed before SuccessState is set.
            policyRepository.saveRedeemedPolicy(cyberPayloadData.policyNumber)
            setSubmitState(SubmitState.SuccessState)
            setLoading(false)
        }
    )

}
