/*
 * Copies a picked address into the sale state and clears any postal code error and the loading
 * flag, so the form shows the address as resolved.
 */
package app.travel.sale

import co.obsatix.domain.models.customer.policy.Address
import kotlinx.coroutines.flow.update

class AddressUpdateAction(val receiver: ProductSaleViewModel) : (Address) -> Unit {
    override fun invoke(addressDetails: Address) {
        receiver.saleState.update { currentState ->

            currentState.copy(
                street = addressDetails.addressLine1,
                postalCodeError = null,
                isPostalCodeLoading = false,
                addressID = addressDetails.address,
                street2 = addressDetails.addressLine1,
                blockNo = addressDetails.addressLine4,
                unitNo = addressDetails.addressLine2.take(25),
                unitNumber = addressDetails.unitNumber,
                country = addressDetails.country,
                building = addressDetails.addressLine4,
                building2 = addressDetails.addressLine2.take(
                    25
                ),
            )
        }
    }
}
