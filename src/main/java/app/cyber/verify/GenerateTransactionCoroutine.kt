package app.cyber.verify

import co.obsatix.domain.models.customer.policy.cyber.CyberRedeemPayload
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Redeems the cyber policy. With the family add-on applied the payment's session, transaction and
 * order ids and the card token go with it; without it all four are null. The outcome goes to the
 * submit state (SuccessState or SubmitError) and loading is cleared either way.
 */
internal suspend fun CyberVerifyViewModel.generateTransaction(
    paymentSessionId: String?,
    transactionId: String?,
    orderId: String?,
    token: String?,
) {
    val state = uiState.value
    val dayFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val today = LocalDate.now()
    // The profile's birth date is an ISO date-time; a date that can't be read is sent as it came.
    val dob = dateFormatter.convertIsoDate(state.dateOfBirth, "yyyy-MM-dd").ifEmpty { state.dateOfBirth }
    val saveCard = token != null && paymentState.value.cards.firstOrNull { it.token == token }?.savedForFuture == true

    val payload = CyberRedeemPayload(
        // Cover starts the day after the redemption.
        effectiveDate = dayFormat.format(today.plusDays(1)),
        paymentDetails = CyberRedeemPayload.PaymentDetails(
            0, "", "", "", "Y", "", "", "", "", "", "", "1.00", "", "", ""
        ),
        policyHolderDetails = CyberRedeemPayload.PolicyHolderDetails(
            blockHouseNo = state.blockHouseNo,
            dob = dob,
            email = state.email,
            fullAddress = state.address,
            fullName = state.fullName,
            gender = state.gender,
            mobileNo = state.mobileNo,
            nric = state.nric,
            postCode = state.postalCode,
            preferredName = state.preferredName,
            streetName = state.streetName,
        ),
        proposalDate = dayFormat.format(today),
        umbrellaPolicyId = cyberPayloadData.policyNumber,
        planCat = cyberPayloadData.planCat,
        sessionID = paymentSessionId,
        transactionID = transactionId,
        orderID = orderId,
        cardTokenID = token,
        saveCard = saveCard,
    )

    policyRepository.redeemCyber(payload).fold(
        {
            loadingState.value = false
            setLoading(false)
            setSubmitState(SubmitState.SubmitError(errorHelper.toFwdError(it)))
        },
        {
            loadingState.value = false
            setSubmitState(SubmitState.SuccessState)
            setLoading(false)
        }
    )
}
