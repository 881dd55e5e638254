package app.claim.mapper

import co.obsatix.domain.models.Faq
import co.obsatix.domain.models.SubTopic
import co.obsatix.domain.models.Topic
import com.belrelin.data.model.response.content.FaqData
import com.belrelin.data.model.response.content.TopicData

object FaqMapper {
    /**
     * Mapping Data class from the Repository
     * */
    @JvmStatic
    fun toFaq(data: FaqData): Faq {
        return Faq(
            id = data.id.orEmpty(),
            question = data.question.orEmpty(),
            answer = data.answer.orEmpty(),
            topic = data.topic.orEmpty(),
            subTopic = data.subTopic.orEmpty(),
        )
    }

    /**
     * Each subtopic keeps its order, and its FAQs pass through toFaq, so null text fields become
     * empty strings.
     */
    fun toTopic(data: TopicData) = Topic(
        id = data.id,
        name = data.name,
        iconUrl = data.iconUrl.orEmpty(),
        faqSubTopics = data.faqSubTopics.map {
            SubTopic(
                it.id,
                it.name,
                toFaqList(it.faqs),
            )
        },
    )

    /**
     * The cast holds because Kotlin's map builds its result in an ArrayList.
     */
    fun toFaqList(data: List<FaqData>): ArrayList<Faq> {
        return data.map {
            toFaq(it)
        } as ArrayList<Faq>
    }
}
