/*
 * Loads the insured persons for the profile's NRIC and policyNo into the insuredPersons LiveData,
 * or posts a converted error.
 */
package app.ecard.activation2

suspend fun EcardActivationViewModel.fetchInsuredDetail() {
    policyRepository.getInsuredDetail(preferenceStorage.getProfile()?.nric ?: "",
            policyNo)
            .fold({ postEvent(ActivationEvent.Error(errorHelper.toFwdError(it))) },
                    { insuredPersons.postValue(it.lanlaRia) }
            )
}
