package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/** Sends events into the channel it exposes. */
public interface EventSender extends ChannelSource {
    /** Offers a value without suspending; returns whether it was accepted. */
    boolean offer(CardDetailFragment value);

    /** Sends a value; may suspend. */
    Object send(CardDetailFragment value, Continuation<? super Unit> completion);
}
