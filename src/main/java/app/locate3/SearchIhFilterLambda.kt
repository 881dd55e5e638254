/*
 * Builds IHFilters from five filter strings and applies them by launching updateIHFiltersLambda in
 * the view model's coroutine scope.
 */
package app.locate3

import androidx.lifecycle.viewModelScope
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.models.filter.IHFilters
import kotlinx.coroutines.launch

internal class SearchIhFilterLambda(private val fragment: LocateDetailFragment) : 
    Function5<String, String, String, String, String?, Unit> {
    
    override fun invoke(
        country: String,
        type: String,
        region: String,
        city: String,
        sort: String?
    ) {
        val viewModel = fragment.viewModel
        
        // A null sort becomes an empty string. The constructor takes country, sort, region, city,
        // type, which differs from this method's parameter order.
        val filters = IHFilters(country, sort.orEmpty(), region, city, type)
        
        viewModel.viewModelScope.launch {
            updateIHFiltersLambda(viewModel, filters)
        }
    }
}
