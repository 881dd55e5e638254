package app.travel.sale

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.product.travel.Rider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles a pre-existing rider callback by launching the work for the rider
 * index in the view model's scope.
 */
internal class PrexRiderHandler(private val viewModel: ProductSaleViewModel) : (Int, Rider) -> Unit {
    override fun invoke(index: Int, rider: Rider) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            HandlePrexRiderContinuation(viewModel, index).run()
        }
    }
}
