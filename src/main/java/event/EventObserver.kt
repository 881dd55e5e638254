package event

import androidx.lifecycle.Observer

/**
 * Observes a LiveData of one-shot events: each event's content reaches onEventUnhandledContent
 * once, and an event already handled is skipped.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
