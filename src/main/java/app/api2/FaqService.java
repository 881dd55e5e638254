package app.api2;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.FaqResult;
import kotlinx.coroutines.flow.Flow;

import co.obsatix.domain.models.Faq;
import co.obsatix.domain.models.SubTopic;
import co.obsatix.domain.models.Topic;

import java.util.List;

public interface FaqService {
    /**
     * The Continuation comes before the force flag instead of last, so keep this argument order.
     */
    Object refreshFaqs(String str, Continuation continuation, boolean force);

    kotlinx.coroutines.flow.Flow<List<Faq>> getFaqs(String topic);

    kotlinx.coroutines.flow.Flow<Topic> getTopic(String topic);

    kotlinx.coroutines.flow.Flow<SubTopic> getSubTopic(String subTopic);

    Flow<FaqResult> getFaqCache();

    String getFaqUrl(String guid);
}
