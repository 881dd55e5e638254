// Stand-in for an outside name: kotlinx.coroutines' receiveAsFlow under a renamed name, typed as
// the app's EventFlow; the flow is kotlinx.coroutines' own.
package app.convert

import app.flow.EventFlow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object ChannelFlows {
    @JvmStatic
    fun <E> toFlow(channel: ReceiveChannel<E>): EventFlow<E> =
        object : EventFlow<E>, Flow<E> by channel.receiveAsFlow() {}
}
