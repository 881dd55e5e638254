package app.api2;

import Ge.Continuation;

import cf.T_2;

import co.obsatix.domain.models.Faq;
import co.obsatix.domain.models.SubTopic;
import co.obsatix.domain.models.Topic;

import java.util.List;

public interface FaqService {
    /**
     * The Continuation comes before the force flag instead of last, so keep this argument order.
     */
    Object refreshFaqs(String str, Continuation continuation, boolean force);

    cf.f_2<List<Faq>> getFaqs(String topic);

    cf.f_2<Topic> getTopic(String topic);

    cf.f_2<SubTopic> getSubTopic(String subTopic);

    T_2 getFaqCache();

    String getFaqUrl(String guid);
}
