/*
 * Starts two loads as soon as the view model is created. The product list is fetched through
 * ViewStateHandlingEither. The category list is fetched in a coroutine. A failed category load
 * posts its message to viewState.error, so both requests report errors in one place.
 */
package feature.products.pager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.ContactUsService
import app.api2.TravelApi
import app.base.BaseViewModel
import app.product.list.ProductListUtil
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import co.obsatix.domain.models.master.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductPagerViewModel @Inject constructor(
    val contentRepository: ContactUsService,
    val productRepository: TravelApi,
    val errorHelper: ErrorHelper
) : BaseViewModel<ProductListUtil>() {
    val categoryState = MutableLiveData<List<ProductCategory>>()

    val viewState = ViewStateHandlingEither(viewModelScope, {
        productRepository.getProductList()
    }, errorHelper)

    init {
        viewState.fetch()
        viewModelScope.launch {
            // Setting categoryState.value directly works because viewModelScope resumes on the
            // main dispatcher. The error branch uses postValue instead.
            contentRepository.getProductCategories()
                .fold(fnL = { viewState.error.postValue(errorHelper.getErrorMessage(it)) }, fnR = {
                    categoryState.value = it
                })
        }
    }
}
