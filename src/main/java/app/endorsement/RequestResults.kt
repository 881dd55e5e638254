package app.endorsement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.ViewStateHandlingEither
import event.Event

/** A request's result, handed out once. */
val <T> ViewStateHandlingEither<T>.success: LiveData<Event<T>> get() = dataEvent

/** A request's latest result. */
val <T> ViewStateHandlingEither<T>.result: MutableLiveData<T> get() = data

/** A request's latest result. */
val <T> ViewStateHandlingEither<T>.liveData: MutableLiveData<T> get() = data
