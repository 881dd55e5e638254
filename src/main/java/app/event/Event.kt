package app.event

/** The one-shot event wrapper of package event. */
typealias Event<T> = event.Event<T>
