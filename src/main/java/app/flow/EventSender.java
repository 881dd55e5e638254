package app.flow;

import core.Unit;

import coroutines.Continuation2;

/** Sends events into the channel it exposes. */
public interface EventSender extends ChannelSource {
    /** Offers a value without suspending; returns whether it was accepted. */
    boolean offer(CardDetailFragment value);

    /** Sends a value; may suspend. */
    Object send(CardDetailFragment value, Continuation2<? super Unit> completion);
}
