package app.endorsement

/**
 * The payment choice's answer (card token, whether to open the policy payment page):
 * [SubmitCallback] builds the payment payload and opens the payment.
 */
typealias SelectPlanEffect = SubmitCallback
