package app.lifecycle

/** The one-shot event observer of package event, under the name the screens import. */
typealias EventObserver<T> = event.EventObserver<T>
