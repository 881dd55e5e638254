/*
 * Builds a paged stream of repository data keyed by a list of ids and derives screen flags from
 * the paging load states and the item count. Id lists arrive through idsChannel, and
 * initLatestStream turns each one into a cached Pager flow, reusing the previous pager when the
 * ids match. loadStates and itemCount are private and are only read here, so whatever sets them
 * lives elsewhere.
 */
package app.latest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api2.PromotionApi
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import livedata.zip
import data.promo.paging.LatestPagingSource

class LatestViewModel(
    private val repository: PromotionApi
) : BaseViewModel<Any>() {
    private var pagingData: Flow<PagingData<*>>? = null

    private var lastIds: List<Int>? = null

    /**
     * Capacity 1 lets the trySend in init buffer its empty list without suspending, even before
     * the flow starts collecting.
     */
    private val idsChannel = Channel<List<Int>>(1)

    private val loadStates = MutableLiveData<CombinedLoadStates>()

    private val itemCount = MutableLiveData<Int?>()

    val isError: LiveData<Boolean> = loadStates.map { it.refresh is LoadState.Error }

    /**
     * zip pairs both sources; show needs count ≤ 0 with refresh and prepend both NotLoading, and
     * filtered marks an empty result for a non-empty id request, e.g. count 0 with lastIds [3]
     * gives filtered true.
     */
    private val allPoliciesAction = zip(loadStates, itemCount).map { (states, count) ->
        val show = count!! <= 0 &&
            states.refresh is LoadState.NotLoading &&
            states.prepend is LoadState.NotLoading
        val filtered = count <= 0 && !lastIds.isNullOrEmpty()
        AllPoliciesAction(show, filtered)
    }

    private val isPageLoading = loadStates.map {
        it.refresh is LoadState.Loading
    }

    val hasItems = itemCount.map {
        it != null && it > 0
    }.distinctUntilChanged()

    val isNotError = isError.map { !it }

    init {
        initLatestStream()
        // The stream is set up first, then an empty id list triggers the first pager build.
        idsChannel.trySend(emptyList())
    }

    private fun initLatestStream() {
        idsChannel.receiveAsFlow().flatMapLatest { ids ->
            val last = lastIds
            var data = pagingData
            // A new pager is only built when the requested ids change
            if (last == null || !ids.toTypedArray().contentEquals(last.toTypedArray()) || data == null) {
                lastIds = ids
                // Pages hold 10 items; the factory lambda creates a new LatestPagingSource on each
                // invalidation, always with these ids.
                data = Pager(PagingConfig(10)) {
                    LatestPagingSource(
                        repository = repository,
                        keys = ids
                    )
                }
                    .flow
                    .cachedIn(viewModelScope)
                pagingData = data
            }
            data
        }.launchIn(viewModelScope)
    }
}
