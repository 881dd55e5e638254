/*
 * Turns a flow-producing call into LiveData view state: each refresh restarts the call, clears the
 * error on start, clears loading and refreshing on each item, and posts a message on failure.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.travel.errors.ErrorHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ViewStateHandling<T>(
    private val call: () -> Flow<T>,
    private val errorHelper: ErrorHelper
) {

    private val trigger = MutableLiveData<Unit>()

    // Every refresh maps to a new call flow with the view state hooks attached
    val result = trigger.asFlow().flatMapLatest {
        call()
            .onStart {
                error.postValue(null)
            }
            .onEach {
                loading.postValue(false)
                refreshing.postValue(false)
            }
            .catch {
                error.postValue(errorHelper.getErrorMessage(it))
            }
    }

    val state = result.asLiveData()

    /**
     * postValue merges several calls made before the main thread runs into one trigger.
     */
    fun refresh() {
        trigger.postValue(Unit)
    }

    val error = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val hasError = error.map { it != null }
    /**
     * combine emits only once both error and loading hold a value.
     */
    val shouldDisplayData = error.asFlow()
        .combine(loading.asFlow()) { error, loading -> error == null && !loading }
        .asLiveData()
}
