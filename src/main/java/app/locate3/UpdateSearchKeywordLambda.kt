package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel

/**
 * A null keyword is sent as an empty string, and send suspends until the channel takes it.
 */
internal suspend fun updateSearchKeywordLambda(model: LocateDetailViewModel, it: String?) {
    model.keywordChannel.send(it ?: "")
}
