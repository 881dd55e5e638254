/*
 * Groups an id with a structure type, claim type and label, and the claimant's name and NRIC.
 */
package co.obsatix.domain.models.claim.level

import co.obsatix.domain.models.claim.structure.StructureType

data class Level(
    val id: String,
    val structureType: StructureType,
    val claimType: String,
    val claimLabel: String,
    val claimantName: String,
    val claimantNRIC: String
)
