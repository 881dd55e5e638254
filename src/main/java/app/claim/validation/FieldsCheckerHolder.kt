package app.claim.validation

/**
 * Holds one ClaimFieldsChecker and exposes it unchanged as checker.
 */
class FieldsCheckerHolder(fieldsChecker: ClaimFieldsChecker) {
    val checker = fieldsChecker
}
