/*
 * Carries a claim declaration's type and its wording as plain text and HTML.
 */
package co.obsatix.domain.models.claim.structure

import java.io.Serializable

data class Declaration(
    val claimType: String,
    val claimDeclarationWordings: String,
    val claimDeclarationWordingsHTML: String
) : Serializable
