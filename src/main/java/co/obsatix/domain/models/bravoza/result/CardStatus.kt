/*
 * Groups three card flags: allowed, issued, plus declaration information text.
 */
package co.obsatix.domain.models.bravoza.result

data class CardStatus(val allowCard: Boolean, val infoDeclaration: String, val cardIssued: Boolean)
