/*
 * Submits the traveller details step. It builds a policyholder from the entered fields into the
 * purchase payload, runs the tofa check on the travellers, then saves a quote. On success, the
 * quote response is stored on the payload and onNatPayClick runs. Its success callback navigates
 * to the review route and submits the card when the card state is valid. Each failure path stops
 * the screen loader; a check error, a failed check and a failed save also send a submission
 * result.
 */
package app.travel.sale

import app.fatca.nav.ProductSaleRoute
import app.fatca.nav.SubmissionResult
import co.obsatix.domain.models.product.travel.UserView
import co.obsatix.domain.models.product.travel.payload.Policyholder
import kotlinx.coroutines.flow.update
import logging.AppLogger

suspend fun ProductSaleViewModel.submitTravellerDetailJob() {


    // The full name doubles as the preferred name. The date of birth is reformatted from
    // dd/MM/yyyy to dd-MM-yyyy, so 05/03/1990 becomes 05-03-1990. oneOfTraveller is true when some
    // traveller has exactly the entered full name.
    saleState.update { state ->
        saleState.value.let { currentState ->
            val personHolder = Policyholder(
                name = currentState.fullName,
                preferredName = currentState.fullName,
                email = currentState.emailAddress,
                mobile = currentState.mobileNo,
                dob = dateFormatter.convertDate(
                    currentState.dobFieldState.text,
                    "dd/MM/yyyy",
                    "dd-MM-yyyy"
                ),
                idNumber = currentState.nricOrFin,
                postalCode = currentState.postalCode,
                gender = currentState.gender.value[0].toString(),
                blockNo = currentState.blockNo,
                streetName = currentState.street,
                unitNo = currentState.unitNo,
                buildingName = currentState.building,
                oneOfTraveller = currentState.travellers.find { traveller -> traveller.fullName == currentState.fullName } != null
            )

            // The new policyholder and the current travellers replace those on the payload, while
            // covid coverage is carried over unchanged.
            state.copy(
                nativePurchasePayload = currentState.nativePurchasePayload.copy(
                    policyholder = personHolder,
                    covidCoverage = currentState.nativePurchasePayload.covidCoverage,
                    travellers = currentState.travellers
                )
            )
        }
    }


    val result = saleState.value.let { currentState ->

        // Travellers already on the payload take precedence over the entered ones
        val travellerList = currentState.nativePurchasePayload.travellers ?: currentState.travellers

        // The result is folded below: the right side carries whether all travellers passed, and
        // the left side carries an error.
        tofaAndClientFCheckUseCase.allTofaPassed(
            travellerList
        )
    }

    result.foldSuspend<Unit>(
        ifRight = { act ->

            if (!act) {
                // tofa not act
                setScreenLoading(false)

                sendResult(SubmissionResult.DismissedResult)
                // A failed check ends here with a dismissed result, so no quote is saved.
                return@foldSuspend
            }

            val payload = saleState.value.nativePurchasePayload.toSaveQuotePayload(
                saleState.value.isLogin,
                UserView.Application
            )

            productRepository.saveQuote(
                payload
            ).fold(fnL = { errorHandler ->
                AppLogger.debug("saveQuote Failed => ${errorHandler.message}")

                setScreenLoading(false)

                sendResult(
                    SubmissionResult.ErrorResult(
                        errorHelper.getErrorMessage(
                            errorHandler
                        )
                    )
                )

            }, fnR = { response ->

                saleState.update {
                    // The saved quote response is put on the payload before onNatPayClick is
                    // called.
                    it.copy(
                        nativePurchasePayload = saleState.value.nativePurchasePayload.copy(
                            saveQuote = response.copy()
                        )
                    )
                }

                AppLogger.tag("QuotationNo")
                AppLogger.debug(response.quotationNo)

                onNatPayClick(
                    onFailure = {
                        setScreenLoading(false)
                    }, onSuccess = {

                        setMessage(ProductSaleRoute.ReviewRoute.route)

                        setScreenLoading(false)

                        // Check if card adding is valid
                        if (cardState.value.isValid) {
                            // The card is submitted only after navigating to review, and only when
                            // the card state is valid.
                            submitCardDetails()
                        }
                    })

            })

        },
        ifLeft = { error ->
            setScreenLoading(false)

            sendResult(
                SubmissionResult.ErrorResult(
                    errorHelper.getErrorMessage(
                        error
                    )
                )
            )
        })
}
