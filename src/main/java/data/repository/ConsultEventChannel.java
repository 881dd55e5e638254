package data.repository;

import app.api2.ConsultEventService;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import app.convert.ChannelFlows;
import kotlin.coroutines.Continuation;
import app.flow.EventFlow;
import co.obsatix.domain.models.ConsultEvent;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * All sends and every event-channel flow handed out go through the one channel held here.
 */
public final class ConsultEventChannel implements ConsultEventService {
    public final Channel<ConsultEvent> channel;

    public ConsultEventChannel() {
        // Channel of capacity 1, remaining arguments left at their defaults.
        this.channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
    }

    @Override
    public Object sendConsultEvent(ConsultEvent consultEvent, Continuation<? super Unit> continuation) {
        Object send = this.channel.send(consultEvent, continuation);
        // The suspension marker is passed through so the caller waits for the send; otherwise the
        // send has finished and Unit is returned.
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }

    @Override
    public EventFlow<ConsultEvent> getEventChannel() {
        // Wraps the same channel on every call.
        return ChannelFlows.toFlow(this.channel);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<ConsultEvent> getConsultEvents() {
        // Nothing in the app sends consult events by another way than sendConsultEvent, so none come.
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
