package app.endorsement

/**
 * Records an element's visibility after an option changed: [AgreementUpdateCallback] notes the
 * hidden field names and writes the flag into the form state.
 */
typealias FieldVisibilityHandler = AgreementUpdateCallback
