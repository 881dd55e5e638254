/*
 * Declares FAQ access: feedback posting suspends and resolves to an Either with AppException on
 * the left, while topic, subtopic, FAQ-list and cache lookups return Flows synchronously.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import app.errors.AppException;
import util.either.Either;

import co.obsatix.domain.models.FaqResult;
import kotlinx.coroutines.flow.Flow;

import co.obsatix.domain.models.Faq;
import co.obsatix.domain.models.SubTopic;
import co.obsatix.domain.models.Topic;

import java.util.List;

public interface FaqService {
    /**
     * Counts a reader's feedback on one FAQ (read: whether it helped).
     */
    Object refreshFaqs(String faqId, boolean read, Continuation<? super Either<? extends AppException, String>> continuation);

    kotlinx.coroutines.flow.Flow<List<Faq>> getFaqs(String topic);

    kotlinx.coroutines.flow.Flow<Topic> getTopic(String topic);

    kotlinx.coroutines.flow.Flow<SubTopic> getSubTopic(String subTopic);

    Flow<FaqResult> getFaqCache();

    /**
     * Returns a String directly from a plan-category string, with no Flow or Continuation.
     */
    String getTopicId(String planCat);
}
