/*
 * Pairs a required reason with a file that may be null.
 */
package co.obsatix.domain.models.fatca.states

import co.obsatix.domain.models.fatca.FatcaReason
import java.io.File

data class ReasonState(
    val file: File?,
    val reason: FatcaReason
)
