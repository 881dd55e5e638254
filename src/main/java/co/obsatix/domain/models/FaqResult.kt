/*
 * Bundles popular topics, popular FAQs and the full topic list into one result.
 */
package co.obsatix.domain.models

data class FaqResult(
    val popularTopics: List<Topic>,
    val popularFaqs: List<Faq>,
    val topics: List<Topic>
)
