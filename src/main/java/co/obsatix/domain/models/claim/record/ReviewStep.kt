/*
 * Review step state, where moving on depends only on accepting the declaration.
 */
package co.obsatix.domain.models.claim.record

data class ReviewStep(
	val acceptedDeclaration: Boolean = false,
) {
	val nextButtonEnabled: Boolean
		get() = acceptedDeclaration
}
