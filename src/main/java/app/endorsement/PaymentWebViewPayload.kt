package app.endorsement

import payment.webview.PaymentWebViewPayload

/**
 * The payment page's payload for a policy change, from the endorsement's names: the
 * endorsement number, the policy's system ids, the card token and whether the policy payment page
 * (with a card to save) opens; the product category is also the line of business. [failure] is
 * the instalment flag (false: one payment); [language] is not sent.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PaymentWebViewPayload(
    nric: String,
    failure: Boolean,
    language: String,
    endoNo: String,
    systemId: String,
    email: String,
    docId: String,
    isPolicyPaymentPage: Boolean,
    product: String,
    systemClientId: String,
    policyNo: String,
    amount: String,
): PaymentWebViewPayload = PaymentWebViewPayload(
    nric = nric,
    ipp = failure,
    userId = systemClientId,
    endorsementId = endoNo,
    lob = product,
    email = email,
    cardToken = docId,
    saveCard = isPolicyPaymentPage,
    product = product,
    systemPolicyId = systemId,
    policyNo = policyNo,
    amount = amount,
)
