package co.obsatix.domain.models.claim.structure

/** The check a claim form field failed; NULL means it has no error. */
enum class FieldError {
    NULL,
    EMPTY,
    VALIDATION,
    LENGTHEXCEED,
    DUPLICATE
}
