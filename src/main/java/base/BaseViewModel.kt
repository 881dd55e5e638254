package base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.Event
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * View model of a screen: it sends one-off events of type [E] to the screen that shows it
 * ([BaseActivity], [BaseFragment2]), and holds the screen's loading flag.
 *
 * Events wait in an unbounded queue until the screen collects them, so an event sent before the
 * screen is started is not lost; each event reaches one collector once.
 */
abstract class BaseViewModel<E> : ViewModel() {

    private val eventChannel = Channel<E>(Channel.UNLIMITED)

    val events: Flow<E> = eventChannel.receiveAsFlow()

    /**
     * True while the screen waits for work of this view model. [isLoading] is the same flag
     * unless a subclass gives its own.
     */
    open val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    open val isLoading: MutableLiveData<Boolean> get() = loading

    /**
     * The same events for screens that observe LiveData (with event.EventObserver): each one is
     * handed out once, whichever observer takes it first.
     */
    val eventLiveData = MutableLiveData<Event<E>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun sendEvent(event: E) {
        eventChannel.trySend(event)
        val wrapped = Event(event)
        mainHandler.post { eventLiveData.value = wrapped }
    }

    fun emit(event: E) = sendEvent(event)

    fun postEvent(event: E) = sendEvent(event)

    fun emitEvent(event: E) = sendEvent(event)

    fun dispatch(event: E) = sendEvent(event)
}
