package co.obsatix.domain.models.contactus

import ng.g_2

/**
 * startTime is nullable, so a timing may carry no start time.
 */
data class Timing(
    val available: Boolean,
    val id: Int,
    val label: String,
    val startTime: g_2?,
    val type: String
)
