package app.faq;

import co.obsatix.domain.models.FaqResult;

/**
 * Contract for opening FAQ topics by id and displaying a FaqResult.
 */
public interface FaqView {
    FaqTopicFlow openTopic(String topicId);
    boolean isReady();
    void showResult(FaqResult result);
}
