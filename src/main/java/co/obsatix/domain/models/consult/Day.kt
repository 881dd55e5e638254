package co.obsatix.domain.models.consult

/**
 * A weekday on which a prescription can be delivered; UNKNOWN stands for any other name.
 */
enum class Day {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    UNKNOWN
}
