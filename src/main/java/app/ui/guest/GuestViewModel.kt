/*
 * Loads products and then promotion offers once, when the view model is created, and exposes the
 * outcome as LiveData. errorMessage and isLoading are the two written sources. hasError and
 * shouldDisplayData are derived from them, and productsAndOffers receives the paired result. On
 * either failure the loading flag is cleared and the error text comes from ErrorHelper.
 */
package app.ui.guest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.api2.ContactUsService
import app.api2.PromotionApi
import app.api2.TravelApi
import app.base.BaseViewModel
import app.ecard.activation.AllPoliciesAction
import app.travel.errors.ErrorHelper
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.product.Product
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import promotion.PromotionItem

class GuestViewModel(
    private val contentRepository: ContactUsService,
    private val productRepository: TravelApi,
    private val promoRepository: PromotionApi,
    private val errorHelper: ErrorHelper
) :
    BaseViewModel<AllPoliciesAction>() {


    val errorMessage = MutableLiveData<String?>()
    override val isLoading = MutableLiveData<Boolean>()

    /**
     * True only for non-empty text: null or "" map to false, and "Timeout" maps to true.
     */
    val hasError = errorMessage.map {
        !it.isNullOrEmpty()
    }


    /**
     * The first lambda parameter receives the error string, not the Boolean. combine waits until
     * both LiveData have emitted. For example, (null, false) gives true, while (null, true) or
     * ("Timeout", false) give false.
     */
    val shouldDisplayData = combine(errorMessage.asFlow(), isLoading.asFlow()) { hasError, isLoading ->
        hasError.isNullOrEmpty() && isLoading == false

    }.asLiveData()

    val productsAndOffers = MutableLiveData<Pair<List<Product>, List<PromotionItem.OfferItem>>>()


    init {
        // Products are loaded first; offers are only requested once products succeed
        viewModelScope.launch {
            errorMessage.value = null
            isLoading.value = true
            // Each branch clears isLoading before it sets either the error or the data.
            productRepository.getProductList().foldSuspend(
                { error ->
                    isLoading.value = false
                    errorMessage.value = errorHelper.getErrorMessage(error)
                },
                { products ->
                    promoRepository.getOffers().fold(
                        failure = { error ->
                            isLoading.value = false
                            errorMessage.value = errorHelper.getErrorMessage(error)
                        },
                        success = { offers ->
                            isLoading.value = false

                            productsAndOffers.value = products to offers.map { PromotionItem.OfferItem(it) }

                        }
                    )
                }
            )
        }
    }
}
