/*
 * Builds the locate search stream by combining the keyword flow with one of four data sources,
 * picked by the keyword argument, and running data.search on each latest pair. For each result,
 * loading is set and errorMessage cleared, loading is then reset and the list is stored in one of
 * two view-model lists. Errors are sent to Crashlytics and mapped into errorMessage. The call
 * suspends until the stream ends or is cancelled.
 */
package app.locate3

import E.k0_2
import timber.log.Timber
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

private suspend fun setupDataStreamLambda(model: LocateDetailViewModel, keyword: String) {
    val beforeStart = fun() {
        model.loading.value = true
        model.errorMessage.value = ""
    }
    // After catch invokes this, the flow completes, so later keyword changes go unsearched until
    // this function runs again.
    val onError: (Throwable) -> Unit = { error ->
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.d("Locate onError : ${error.localizedMessage}")
        model.loading.value = false
        model.errorMessage.value = model.errorMapper.map(error)
    }
    val keywords = model.keywordFlow
    // Any unlisted keyword falls through to the workshop source; only the international source is
    // combined directly, without k0_2.b0.
    when (keyword) {
        "clinic-maid" ->
            keywords
                .combine(k0_2.b0(model.maidSource)) { text, data -> data.search(text) }
                .onEach { beforeStart() }
                .catch { onError(it) }
        "clinic-international" ->
            keywords
                .combine(model.internationalSource) { text, data -> data.search(text) }
                .onEach { beforeStart() }
                .catch { onError(it) }
        "clinic-travel" ->
            keywords
                .combine(k0_2.b0(model.travelSource)) { text, data -> data.search(text) }
                .onEach { beforeStart() }
                .catch { onError(it) }
        else ->
            keywords
                .combine(k0_2.b0(model.workshopSource)) { text, data -> data.search(text) }
                .onEach { beforeStart() }
                .catch { onError(it) }
    }.onEach { model.loading.value = false }
        .collect { locateList ->
            if (model.usesAlternateList.value) {
                model.primaryList.value = locateList
            } else {
                model.alternateList.value = locateList
            }
        }
}
