// Stand-in for an outside name: a kotlinx.coroutines Channel under a renamed name; every call
// hands on to the wrapped Channel.
package app.channel

import kotlinx.coroutines.channels.Channel

class EventChannel<E>(channel: Channel<E>) : Channel<E> by channel
