/*
 * Carries an optional text default date and optional numeric maximum and minimum bounds.
 */
package co.obsatix.domain.models.customer.policy

data class DateRule(
    val defaultDate: String?,
    val maxDate: Long?,
    val minDate: Long?
)
