/*
 * Holds the state of every claim step, each defaulting to its own freshly built empty instance.
 */
package co.obsatix.domain.models.claim.record

data class ClaimStepRecord(
	val claimantStep: ClaimantStep = ClaimantStep(),
	val claimTypeStep: ClaimTypeStep = ClaimTypeStep(),
	val uploadDocStep: UploadDocStep = UploadDocStep(),
	val paymentStep: PaymentStep = PaymentStep(),
	val reviewStep: ReviewStep = ReviewStep(),
)
