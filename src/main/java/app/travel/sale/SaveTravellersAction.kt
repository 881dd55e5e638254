package app.travel.sale

import analytics.Analytics
import co.obsatix.domain.models.product.travel.Traveller
import kotlinx.coroutines.flow.update

/**
 * Merges the travellers checked in the saved-traveller sheet with the travellers entered by hand,
 * pads the result to the expected count and writes it back to the sale state.
 */
class SaveTravellersAction(val fragment: ProductSaleHostFragment) : Function0<Unit> {
    override fun invoke() {
        Analytics.logEvent("Traveller added from the list", "Entry point", "New Business")

        val vm = fragment.requireViewModel()

        val existingTravellers: List<co.obsatix.domain.models.product.travel.Traveller> = vm.saleState.value.travellers

        val bsState = vm.travellersState.value

        // Expected traveller count.
        val addedNumberOfAttendee = existingTravellers.size

        // Saved travellers checked in the sheet.
        val listA = bsState.travellers.filter { it.isChecked }

        // Travellers entered by hand that are not saved travellers.
        val listB = existingTravellers.filter {
            (it.fullName.isNotEmpty() || it.nric.isNotEmpty()) && !it.isSavedTraveller
        }

        // When a checked saved traveller and a typed one share an id, distinctBy keeps the checked
        // one because listA comes first.
        var finalData: List<co.obsatix.domain.models.product.travel.Traveller> =
            (listA + listB).distinctBy { it.id }

        // Ensure sizes match: create empty travellers at end.
        val diff = addedNumberOfAttendee - finalData.size
        // Padding only adds: with 3 expected, 1 checked and none typed, two blank travellers are
        // appended.
        if (diff > 0) {
            finalData = finalData.toMutableList().also { list ->
                repeat(diff) {
                    list.add(Traveller())
                }
            }
        }

        // Number the travellers from 1; checked only with name, NRIC and preEx.
        finalData = finalData.mapIndexed { index, it ->
            val isValidTraveller =
                it.fullName.isNotEmpty() && it.nric.isNotEmpty() && it.preEx
            // Ids are reassigned 1..n here, so the ids used for deduplication are not kept.
            it.copy(id = (index + 1).toString(), travellerNo = index + 1, isChecked = isValidTraveller)
        }

        // The pre-existing count is taken from the final list so it matches the stored travellers.
        vm.saleState.update {
            it.copy(
                travellers = finalData,
                selectedPrExNo = finalData.count { traveller -> traveller.preEx },
                copySavedTravellers = vm.travellersState.value.travellers,
            )
        }

        vm.setLoadingOverlay(false)
    }
}
