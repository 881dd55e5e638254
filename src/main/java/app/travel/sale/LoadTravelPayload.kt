/*
 * Loads the travel configuration into sale state, copying its payment session into the payment
 * data, and seeds pricing state with the plan's riders and age band counts. Before pricing is
 * updated, the remaining adult count is set to noOfAdults minus the checked unsaved travellers
 * already in state; for example, 3 adults with one such traveller gives 2. After a short delay the
 * traveller list is rebuilt: payload travellers are renumbered from 1, or else one entry is
 * created per adult. A failed config fetch changes no state, yet the delay and the rebuild still
 * run against the earlier payload.
 */
package app.travel.sale

import co.obsatix.domain.models.product.travel.Traveller
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun ProductSaleViewModel.loadTravelPayload() {
    productRepository.getTravelConfig()
        .fold(
            fnL = { error ->

            },
            fnR = { updatedPayload ->

                saleState.update {
                    // The MPGS session keeps its other fields; only id and apiVersion are taken
                    // from the new payment session.
                    it.copy(
                        nativePurchasePayload = updatedPayload,
                        paymentData =
                            saleState.value.paymentData.copy(
                                paymentSession = updatedPayload.paymentSession,
                                mpgsSession =
                                    saleState.value.paymentData.mpgsSession.copy(
                                        id = updatedPayload.paymentSession.sessionID,
                                        apiVersion = updatedPayload.paymentSession.apiVersion,
                                    ),
                            ),
                    )
                }

                updatedPayload.copySavedTravellers?.let { copySavedTravellers ->
                    saleState.update { state -> state.copy(copySavedTravellers = copySavedTravellers) }
                }

                /**
                 * * Populates the number of remaining adults who still need to enter their details manually
                 */
                val totalSelectedAdults =
                    saleState.value.nativePurchasePayload.travelFactors.noOfAdults
                val totalAddedAdults =
                    saleState.value.travellers.filter { it.isChecked && !it.isSavedTraveller }

                setRemainingAdults(totalSelectedAdults - totalAddedAdults.size)

                pricingState.update {
                    it.copy(
                        riders = updatedPayload.uiPolicyPlan.policyCoverages,
                        ageBandCount1 = updatedPayload.travelFactors.ageBand1Count,
                        ageBandCount2 = updatedPayload.travelFactors.ageBand2Count,
                        ageBandCount3 = updatedPayload.travelFactors.ageBand3Count,
                    )
                }
            },
        )

    // The traveller rebuild runs after this pause on both the success and the failure path.
    delay(100)

    saleState.update {
        // This is the payload's traveller list; a null list counts as empty and falls to the
        // per-adult branch. For example, three payload travellers get travellerNo 1, 2 and 3, and
        // all their other fields are kept.
        val travellers = saleState.value.nativePurchasePayload.travellers?.mapIndexed { index, Traveller ->

            Traveller.copy(
                travellerNo = index + 1,
            )
        }

        if (!travellers.isNullOrEmpty()) {
            return@update it.copy(
                travellers = travellers,
            )
        } else {
            // With no payload travellers, one entry per adult is created, its id and number its
            // place from 1 (as SaveTravellersAction numbers them). Only the first is
            // prefilled with the account's full name and with its NRIC/FIN.
            // Zero adults yields an empty list.
            val adultCount = saleState.value.nativePurchasePayload.travelFactors.noOfAdults

            // it.fullName and it.nricOrFin come from the current sale state, not from the payload.
            val adults =
                (1..adultCount).map { index ->

                    Traveller(
                        id = index.toString(),
                        fullName = if (index == 1) it.fullName else "",
                        nric = if (index == 1) it.nricOrFin else "",
                        travellerNo = index,
                    )
                }

            return@update it.copy(
                travellers = adults,
            )
        }
    }
}
