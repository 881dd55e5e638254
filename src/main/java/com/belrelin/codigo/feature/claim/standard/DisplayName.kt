package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.record.ClaimTypeStep

/** The label of the claim type chosen last (the most specific one), or "" before any choice. */
val ClaimTypeStep.displayName: String get() = selectedClaims.lastOrNull()?.label.orEmpty()
