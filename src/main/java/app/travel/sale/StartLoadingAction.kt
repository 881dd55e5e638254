/*
 * When invoked, launches submitTravellerDetailJob in the view model's scope, so the job is not
 * bound to the calling screen's view.
 */
package app.travel.sale

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class StartLoadingAction(private val viewModel: ProductSaleViewModel) : Function0<Unit> {

    override fun invoke() {

        viewModel.viewModelScope.launch {
            viewModel.submitTravellerDetailJob()
        }


    }
}
