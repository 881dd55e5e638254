package app.faq.remote

import app.errors.AppException
import co.obsatix.domain.models.Faq
import co.obsatix.domain.models.FaqResult
import co.obsatix.domain.models.SubTopic
import com.belrelin.data.model.request.faq.UpdateClickFaqRequest
import kotlinx.coroutines.flow.Flow
import util.either.Either

/**
 * Remote source of the FAQ content: keyword search, one sub-topic, the popular FAQ page and the
 * click counter.
 */
interface FaqRemote {

    fun getFaqs(query: String): Flow<List<Faq>>

    fun getSubTopic(subtopicID: String): Flow<SubTopic>

    fun getPopularFaqs(): Flow<FaqResult>

    suspend fun updateClickFaq(updateClickFaqRequest: UpdateClickFaqRequest): Either<AppException, String>
}
