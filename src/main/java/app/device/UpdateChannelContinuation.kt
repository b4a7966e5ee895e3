/*
 * Sends one stored value into a channel, suspending until the channel accepts it.
 */
package app.device

import kotlinx.coroutines.channels.SendChannel

internal class UpdateChannelContinuation<T>(
    private val channel: SendChannel<T>,
    private val value: T,
) {
    /**
     * 把 [value] 发送到 [channel]。
     */
    suspend fun updateChannel() {
        channel.send(value)
    }
}
