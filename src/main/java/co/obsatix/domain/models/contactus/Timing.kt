/*
 * Describes one time slot, whose start time may be absent (null).
 */
package co.obsatix.domain.models.contactus

import org.threeten.bp.LocalTime

data class Timing(
    val available: Boolean,
    val id: Int,
    val label: String,
    val startTime: LocalTime?,
    val type: String
)
