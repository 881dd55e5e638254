/*
 * Broadcasts one-shot UI notices across the app through a single shared flow, which any collector
 * reads via eventFlow. Every publishing method ends in a new coroutine on the IO dispatcher that
 * calls emit, so callers never suspend. Success, Error and Normal carry text plus flags that tell
 * the collector whether to show a top sheet and whether to use activity scope. The singleton
 * events carry blank text. An event reaches only the collectors subscribed at the moment it is
 * emitted.
 */
package events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object GlobalEvents {
    /**
     * With replay 0, an event emitted while nothing collects is lost, and a new collector sees no
     * earlier events. When collectors lag, one extra slot buffers an event, and DROP_LATEST
     * discards the newest one instead of suspending emit.
     */
    private val events =
        MutableSharedFlow<Event>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )

    /**
     * Read-only view, so outside code can collect but cannot emit.
     */
    val eventFlow = events.asSharedFlow()

    /**
     * The data-class subclasses override these properties, so the getters below return the
     * subclass values. Although shouldUseActivityScope is not passed to this constructor,
     * isActivityScoped still reads the subclass's own field.
     */
    sealed class Event(
        open val title: String,
        open val msg: String,
        open val showWithTopSheet: Boolean,
        open val shouldUseActivityScope: Boolean = false,
    ) {
        val message: String get() = msg
        val isCustomHandled: Boolean get() = showWithTopSheet
        val isActivityScoped: Boolean get() = shouldUseActivityScope

        // Empty, Handled, Dismissed and the session events carry blank text and no top sheet.
        object Empty : Event(
            title = "",
            msg = "",
            showWithTopSheet = false,
        )

        object Handled : Event(
            title = "",
            msg = "",
            showWithTopSheet = false,
        )

        object SessionExpiring : Event(
            title = "",
            msg = "",
            showWithTopSheet = false,
        )

        object SessionExpired : Event(
            title = "",
            msg = "",
            showWithTopSheet = false,
        )

        object Dismissed : Event(
            title = "",
            msg = "",
            showWithTopSheet = false,
        )

        data class Success(
            override val title: String,
            override val msg: String,
            override val showWithTopSheet: Boolean = true,
            override val shouldUseActivityScope: Boolean = false,
        ) : Event(
            title = title,
            msg = msg,
            showWithTopSheet = showWithTopSheet,
        )

        data class Error(
            override val title: String,
            override val msg: String,
            override val showWithTopSheet: Boolean = true,
            override val shouldUseActivityScope: Boolean = false,
        ) : Event(
            title = title,
            msg = msg,
            showWithTopSheet = showWithTopSheet,
        )

        data class Normal(
            override val title: String,
            override val msg: String,
            override val showWithTopSheet: Boolean = true,
            override val shouldUseActivityScope: Boolean = false,
        ) : Event(
            title = title,
            msg = msg,
            showWithTopSheet = showWithTopSheet,
        )
    }

    /**
     * Returns the object itself.
     */
    val instance: GlobalEvents get() = this

    /**
     * Publishes any event, like the emit functions below, without suspending the caller.
     */
    fun fire(event: Event) {
        // Each call starts its own coroutine, so two events fired in quick succession are not
        // guaranteed to reach collectors in call order.
        CoroutineScope(Dispatchers.IO).launch {
            events.emit(event)
        }
    }

    /**
     * emit and post both just forward to fire.
     */
    fun emit(event: Event) = fire(event)

    fun post(event: Event) = fire(event)

    /**
     * emitError and emitSuccess forward to the Event-suffixed versions, which build an event with
     * a blank title, the top sheet on and activity scope off.
     */
    fun emitError(msg: String) = emitErrorEvent(msg)

    fun emitSuccess(message: String) = emitSuccessEvent(message)

    fun emitErrorEvent(msg: String) {
        CoroutineScope(Dispatchers.IO).launch {
            events.emit(
                value =
                    Event.Error(
                        title = "",
                        msg = msg,
                        showWithTopSheet = true,
                        shouldUseActivityScope = false,
                    ),
            )
        }
    }

    fun emitSuccessEvent(msg: String) {
        CoroutineScope(Dispatchers.IO).launch {
            events.emit(
                value =
                    Event.Success(
                        title = "",
                        msg = msg,
                        showWithTopSheet = true,
                        shouldUseActivityScope = false,
                    ),
            )
        }
    }

    /**
     * Unlike the one-argument overload, this passes every field through fire. For example,
     * emitNormalEvent("Saved", "Done", false, true) publishes a Normal event with no top sheet and
     * activity scope on.
     */
    fun emitNormalEvent(title: String, msg: String, showWithTopSheet: Boolean, shouldUseActivityScope: Boolean) {
        fire(Event.Normal(title, msg, showWithTopSheet, shouldUseActivityScope))
    }

    fun emitNormalEvent(msg: String) {
        // Uses the same blank-title, top-sheet-on defaults as emitErrorEvent and emitSuccessEvent.
        CoroutineScope(Dispatchers.IO).launch {
            events.emit(
                value =
                    Event.Normal(
                        title = "",
                        msg = msg,
                        showWithTopSheet = true,
                        shouldUseActivityScope = false,
                    ),
            )
        }
    }
}
