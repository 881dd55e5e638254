package app.listeners

/** The same listener as ResultListener2 (onCompleted, onFailed with a text), under the name the screens use. */
typealias ResultListener = ResultListener2
