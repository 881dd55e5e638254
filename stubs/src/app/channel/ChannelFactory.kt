// Stand-in for an outside name: kotlinx.coroutines' Channel(capacity, onBufferOverflow,
// onUndeliveredElement) factory in its default-arguments form (bit 1 of mask: default overflow,
// bit 2: no undelivered handler); the channel is kotlinx.coroutines' own.
package app.channel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    @JvmStatic
    fun <E> create(
        capacity: Int,
        onBufferOverflow: BufferOverflow?,
        onUndeliveredElement: ((E) -> Unit)?,
        mask: Int
    ): EventChannel<E> = EventChannel(
        Channel(
            capacity,
            if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            if (mask and 4 != 0) null else onUndeliveredElement
        )
    )
}
