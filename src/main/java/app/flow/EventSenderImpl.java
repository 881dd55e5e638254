/*
 * Wraps one channel created at construction with DROP_OLDEST overflow, exposes it through
 * channel() and forwards offer and send to it.
 */
package app.flow;

import channels.Channel;
import channels.ChannelKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

/** Event sender backed by a channel that keeps at most 16 buffered events. */
public final class EventSenderImpl implements EventSender
{
    public final Channel channel = ChannelKt.b(0, 16, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final Channel channel() {
        return this.channel;
    }

    @Override
    public final boolean offer(CardDetailFragment value) {
        return this.channel.f(value);
    }

    @Override
    public final Object send(CardDetailFragment value, Continuation<? super Unit> completion) {
        // If the channel call suspends, the COROUTINE_SUSPENDED marker goes back so the caller
        // suspends; any other result becomes Unit.
        Object result = this.channel.a(value, completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
