package app.flow;

import kotlinx.coroutines.channels.Channel;

/** Provides a way to get a Channel.
 * */
public interface ChannelSource {
    /**
     * Whether repeated calls return the same channel is left to implementations.
     */
    Channel channel();
}
