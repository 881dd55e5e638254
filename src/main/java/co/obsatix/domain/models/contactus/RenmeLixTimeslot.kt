/*
 * Wraps a list of Timing values.
 */
package co.obsatix.domain.models.contactus

data class RenmeLixTimeslot(
    val timings: List<Timing>,
)
