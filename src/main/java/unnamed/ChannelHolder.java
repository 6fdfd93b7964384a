/*
 * Mutable holder for a kotlinx Channel reference, built on AbstractHolder.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class ChannelHolder extends AbstractHolder {
    public Channel channel;
}
