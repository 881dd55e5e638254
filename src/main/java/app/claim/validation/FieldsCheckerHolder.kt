package app.claim.validation

/**
 * Holds one StepCompletenessChecker and exposes it unchanged as fieldsChecker.
 */
class FieldsCheckerHolder(fieldsChecker: StepCompletenessChecker) {
    val fieldsChecker = fieldsChecker
}
