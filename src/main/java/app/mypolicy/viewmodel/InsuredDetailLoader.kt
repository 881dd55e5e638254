/*
 * Fetches the insured detail for the profile's nric and the given insuredId, then chooses the
 * active insured person, writes a display name into the view model's UI state and emits
 * GetInsuredDetailEvent. On failure it emits ErrorEvent with the converted error.
 */
package app.mypolicy.viewmodel

import app.policystatus.EcardActivationEvent
import co.obsatix.domain.models.ecard.InsuredPerson
import kotlinx.coroutines.flow.update

/**
 * Loads insured person details for [MyPolicyViewModel] and resolves the active insured profile.
 */
internal class InsuredDetailLoader(
    private val viewModel: MyPolicyViewModel,
    private val insuredId: String
) {

    suspend fun load() {
        // Both fold branches set this back to false, so the flag stays on only while the request
        // is pending.
        viewModel.isLoading.value = true

        viewModel.policyRepository.getInsuredDetail(viewModel.preferenceStorage.profile?.nric.orEmpty(), insuredId)
            .fold(
                fnL = { error ->
                    viewModel.isLoading.value = false
                    viewModel.emit(EcardActivationEvent.ErrorEvent(viewModel.errorHelper.toFwdError(error)))
                },
                fnR = { insuredData ->
                    viewModel.isLoading.value = false

                    viewModel.preferenceStorage.let { prefStorage ->
                        val sessionInsuredPerson = InsuredPerson(
                            fullName = prefStorage.profile?.name.orEmpty(),
                            nric = prefStorage.profile?.nric ?: insuredData.nric
                        )

                        // With two or more entries, the one whose nric matches the profile's nric
                        // is used. For example, with two entries where the second matches, the
                        // second is used. If nothing matches, or there are fewer than two entries,
                        // a person built from the profile name and nric is used.
                        viewModel.insuredPerson = if (insuredData.lanlaRia.size > 1) {
                            insuredData.lanlaRia.firstOrNull {
                                it.nric == prefStorage.profile?.nric
                            } ?: sessionInsuredPerson
                        } else {
                            sessionInsuredPerson
                        }

                        // With several entries, the shown name always comes from the first entry,
                        // whichever entry was matched above. Otherwise the profile name is used,
                        // then the sole entry's name, then an empty string.
                        if (insuredData.lanlaRia.size > 1) {
                            viewModel._uiState.update { state ->
                                state.copy(data = state.data.copy(fullName = insuredData.lanlaRia[0].fullName))
                            }
                        } else {
                            viewModel._uiState.update { state ->
                                state.copy(
                                    data = state.data.copy(
                                        fullName = prefStorage.profile?.name
                                            ?: insuredData.lanlaRia.firstOrNull()?.fullName.orEmpty()
                                    )
                                )
                            }
                        }

                        // isPolicyOwner is true only when the main token exists and its
                        // accountType equals "PolicyOwner" exactly.
                        viewModel.emit(
                            EcardActivationEvent.GetInsuredDetailEvent(
                                insuredDetail = insuredData,
                                isPolicyOwner = prefStorage.mainToken?.accountType == "PolicyOwner"
                            )
                        )
                    }
                }
            )
    }
}
