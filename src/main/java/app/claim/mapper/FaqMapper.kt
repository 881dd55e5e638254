package app.claim.mapper

import co.obsatix.domain.models.Faq
import co.obsatix.domain.models.SubTopic
import co.obsatix.domain.models.Topic
import com.belrelin.data.model.response.content.FaqData
import com.belrelin.data.model.response.content.TopicData

class FaqMapper {
    /**
     * Mapping Data class from the Repository
     * */
    fun mapFaq(data: FaqData): Faq {
        return Faq(
            id = data.id.orEmpty(),
            question = data.question.orEmpty(),
            answer = data.answer.orEmpty(),
            topic = data.topic.orEmpty(),
            subTopic = data.subTopic.orEmpty(),
        )
    }

    /**
     * Each subtopic keeps its order, and its FAQs pass through mapFaq, so null text fields become
     * empty strings.
     */
    fun mapTopic(data: TopicData) = Topic(
        id = data.id,
        name = data.name,
        iconUrl = data.iconUrl.orEmpty(),
        faqSubTopics = data.faqSubTopics.map {
            SubTopic(
                it.id,
                it.name,
                mapFaqs(it.faqs),
            )
        },
    )

    /**
     * The cast holds because Kotlin's map builds its result in an ArrayList.
     */
    fun mapFaqs(data: List<FaqData>): ArrayList<Faq> {
        return data.map {
            mapFaq(it)
        } as ArrayList<Faq>
    }
}
