package manage.traveller

import co.obsatix.domain.models.product.travel.Traveller

/**
 * The delete step for one saved traveller: asks the screen to confirm first (the fragment shows
 * the alert and, on yes, calls deleteTravellers).
 */
internal suspend fun ActivatePolicyCoroutine(viewModel: ManageSavedTravellersViewModel, traveller: Traveller) {
    viewModel.sendEvent(
        ManageTravellerEvent.ShowDeleteTravellerAlert(
            title = traveller.fullName,
            message = traveller.nric,
            traveller = traveller
        )
    )
}
