package com.belrelin.data.model.response.claim

import re.JsonName

/**
 * Every property is nullable with no default; claimDeclarationRequired may be null, not just
 * false.
 */
data class DeclarationData(
    @field:JsonName(name = "claimType")
    val claimType: String?,
    @field:JsonName(name = "claimDeclarationWordings")
    val claimDeclarationWordings: String?,
    @field:JsonName(name = "claimDeclarationWordingsHTML")
    val claimDeclarationWordingsHTML: String?,
    @field:JsonName(name = "claimDeclarationRequired")
    val claimDeclarationRequired: Boolean?
)
