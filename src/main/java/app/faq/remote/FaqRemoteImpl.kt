/*
 * Implements FaqRemote on top of the FaqApi service. Each of the three read operations passes its
 * service call to handleFwdCallAsFlow and wraps the resulting flow in a mapping flow class. It
 * hands that class this instance so the class can reach mapper. The click update goes through
 * handleFwdCallEither instead, with an identity result block and ErrorMessageMapper.
 */
package app.faq.remote

import com.belrelin.data.model.request.faq.UpdateClickFaqRequest
import com.belrelin.data.model.response.FwdResponse
import app.api.FaqApi
import app.claim.mapper.FaqMapper
import app.errors.AppException
import app.network2.handleFwdCallAsFlow
import app.network2.handleFwdCallEither
import util.either.Either
import retrofit2.Retrofit

internal class FaqRemoteImpl(
    val retrofit: Retrofit,
    val faqService: FaqApi,
    val mapper:FaqMapper
) : FaqRemote {

    override fun getFaqs(query: String) =
        FaqSearchFlow(retrofit.handleFwdCallAsFlow {
            faqService.searchFaq(query)
        }, this)

    override suspend fun updateClickFaq(updateClickFaqRequest: UpdateClickFaqRequest): Either<AppException, String> =
        retrofit.handleFwdCallEither(call = {
            faqService.updateFaqClicks(updateClickFaqRequest)
        }, block = {
            it
        }, errorMapper = ErrorMessageMapper)

    override fun getSubTopic(subtopicID: String) =
        SubTopicFlow(retrofit.handleFwdCallAsFlow {
            faqService.getFaqSubtopics(subtopicID)
        }, this)

    override fun getPopularFaqs() =
        PopularFaqFlow(retrofit.handleFwdCallAsFlow {
            faqService.getFaq()
        }, this)

    object ErrorMessageMapper : (FwdResponse<String?>) -> Either<AppException, String> {

        override fun invoke(fwdResponse: FwdResponse<String?>): Either<AppException, String> {
            // This mapper never produces Left. A null errorMsg becomes an empty string inside
            // Right instead of a failure.
            return Either.Right(fwdResponse?.errorMsg.orEmpty())
        }

    }
}
