/*
 * Runs a suspending fetch that returns an Either on the given scope and spreads its outcome into
 * LiveData: a failure becomes an error message, a one-shot error event and a custom callback,
 * while a success becomes data, a data event, an emptiness flag for lists and a callback. Both
 * paths clear loading and refreshing.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.errors.AppException
import app.event.Event
import app.travel.errors.ErrorHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import util.either.Either

class ViewStateHandlingEither<T>(
    private val coroutineScope: CoroutineScope,
    var fetcher: (suspend () -> Either<AppException, T>)?,
    private val errorHelper: ErrorHelper,
    private val onCustomSuccess: (T: T) -> Unit = {},
    private val onCustomError: (it: AppException) -> Unit = {}
) {
    val error = MutableLiveData<String?>(null)
    val loading = MutableLiveData<Boolean>(false)
    val refreshing = MutableLiveData<Boolean>(false)

    val errorEvent = MutableLiveData<Event<String>>()
    val data = MutableLiveData<T>()

    val dataEvent = MutableLiveData<Event<T>>()
    val hasError = error.map {
        it != null
    }

    // Data shows while refreshing or not loading, and only when the error is null or blank;
    // combine waits for all three sources, which start with values.
    val shouldDisplayData =
        refreshing.asFlow().combine(loading.asFlow()) { refreshing, loading -> refreshing || !loading }
            .combine(error.asFlow()) { result, error -> result && (error == null || error.isBlank()) }.asLiveData()

    fun fetch() {
        loading.postValue(true)
        refreshing.postValue(false)
        coroutineScope.launch {
            fetchInternal()
        }
    }


    private suspend fun fetchInternal() {
        error.postValue(null)
        // With no fetcher, it returns after clearing the error and posts nothing else.
        val fetcher = fetcher ?: return
        val result = fetcher()
        result?.fold({ it ->
            error.postValue(errorHelper.getErrorMessage(it))
            errorEvent.postValue(Event(errorHelper.getErrorMessage(it)))
            onCustomError(it)
            loading.postValue(false)
            refreshing.postValue(false)
        }, { item ->
            if (item is List<*>) {
                this.isEmpty.postValue(item.isEmpty())
            }
            onCustomSuccess(item)
            data.postValue(item)
            dataEvent.postValue(Event(item))
            loading.postValue(false)
            refreshing.postValue(false)
        })
    }

    // Set only when the success value is a List.
    val isEmpty = MutableLiveData<Boolean>()
}
