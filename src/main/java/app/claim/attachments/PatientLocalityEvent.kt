package app.claim.attachments

/**
 * The patient locality screen's events: the claim form states of [ClaimFormState] under the name
 * the screen uses.
 */
typealias PatientLocalityEvent = ClaimFormState
