package co.obsatix.domain.models.claim.structure

/** The kind of text an input field takes, which sets its keyboard and checks. */
enum class FieldInputType {
    TEXT,
    NUMBER,
    CURRENCY,
    NRIC,
    MOBILE_NO,
    EMAIL
}
