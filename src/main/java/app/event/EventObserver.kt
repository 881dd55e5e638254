package app.event

/** The one-shot event observer of package event. */
typealias EventObserver<T> = event.EventObserver<T>
