package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.ClaimStructure

/** The share of the whole form that one page takes (0 when the form has no pages). */
fun ClaimStructure.getPageProgress(): Float = if (structures.isEmpty()) 0f else 1f / structures.size
