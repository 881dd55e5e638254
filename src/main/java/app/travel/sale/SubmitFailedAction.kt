package app.travel.sale

/** The host's name for the action run after a SubmitFailedResult refresh. */
internal typealias SubmitFailedAction = PaymentFailureAction
