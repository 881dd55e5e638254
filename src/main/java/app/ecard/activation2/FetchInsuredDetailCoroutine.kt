package app.ecard.activation2

suspend fun InsuredPersonListViewModel.fetchInsuredDetail() {
    policyRepository.getInsuredDetail(preferenceStorage.getProfile()?.nric ?: "",
            policyNo)
            .fold({ postEvent(ActivationEvent.ErrorEvent(errorHelper.toFwdError(it))) },
                    { insuredPersons.postValue(it.lanlaRia) }
            )
}
