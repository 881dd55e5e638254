package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel

/**
 * A null keyword is searched as an empty string.
 */
internal suspend fun updateSearchKeywordLambda(model: LocateDetailViewModel, it: String?) {
    model.search(it ?: "")
}
