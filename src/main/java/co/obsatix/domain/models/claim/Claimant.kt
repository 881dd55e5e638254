/*
 * Serializable record of one claimant, identified by NRIC, with a selection flag.
 */
package co.obsatix.domain.models.claim

import java.io.Serializable

data class Claimant(
    val nric: String,
    val fullName: String,
    val selected: Boolean
) : Serializable
