package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.Structure

/** The title of the form page that this structure is shown on. */
fun Structure.getPageTitle(): String = when (this) {
    is Structure.ClaimantInfo -> pageTitle
    is Structure.ClaimType -> pageTitle
    is Structure.UploadDocuments -> pageTitle
    is Structure.Review -> pageTitle
    is Structure.Payment -> pageTitle
}
