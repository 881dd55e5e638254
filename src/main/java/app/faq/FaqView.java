package app.faq;

import co.obsatix.domain.models.FaqResult;
import co.obsatix.domain.models.Topic;

import kotlinx.coroutines.flow.Flow;

/**
 * Contract for opening FAQ topics by id and keeping the last FaqResult.
 */
public interface FaqView {
    Flow<Topic> openTopic(String topicId);
    boolean isReady();
    void saveFaqs(FaqResult result);
}
