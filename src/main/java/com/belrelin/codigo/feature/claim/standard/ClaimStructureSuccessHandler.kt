/*
 * Stores a fetched claim structure in viewModel.claimStructure after clearing the loading flag. No
 * event is emitted, so screens react through claimStructure itself.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.ClaimStructure

class ClaimStructureSuccessHandler(
        private val viewModel: ClaimStandardViewModel,
) : (ClaimStructure) -> Unit {
    override fun invoke(structure: ClaimStructure) {
        viewModel.isLoading.value = false
        viewModel.claimStructure.value = structure
    }
}
