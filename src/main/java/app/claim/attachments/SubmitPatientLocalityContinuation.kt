/*
 * Activates the card from the selected policy, the form answers and the first added file, sending
 * ErrorState on failure and IdleState on success.
 */
package app.claim.attachments

import co.obsatix.domain.models.ecard.activation.ActivatePayload

internal suspend fun PatientLocalityViewModel.submitPatientLocality() {
  val policy = this.selectedPolicy!!
  // Travel plans only: 1 = single trip, 0 = annual, -1 = unsupported
  var selectedPolicyType = -1
  // A TR plan named "Single Trip" gives 1; any non-TR plan stays -1 and is rejected below, before
  // any network call.
  if (policy.planCat == "TR" && policy.name.contains("Single", false)) selectedPolicyType = 1
  else if (policy.planCat == "TR" && policy.name.contains("Annual", false)) selectedPolicyType = 0
  val person = this.insuredPerson!!
  // The selected policy, insured person, consent, agreement and at least one added file must all
  // be set first, or these calls throw.
  val payload = ActivatePayload(
    person.fullName, this.consent!!, this.isAgreed!!, person.nric, policy.policyNumber,
    selectedPolicyType, policy.startDate, policy.endDate, this.selectedDate, this.addedFiles.value!!.first().file, policy.groupPlan)
  if (selectedPolicyType == -1) {
    val exception = IllegalArgumentException("Invalid policy type")
    this.sendEvent(ClaimFormState.ErrorState(exception))
    return
  }
  this.isLoading.value = true
  this.policyRepository.activateCard(payload).fold({
    this.isLoading.value = false
    this.sendEvent(ClaimFormState.ErrorState(it))
  }, {
    this.isLoading.value = false
    this.sendEvent(ClaimFormState.IdleState)
  })
}
