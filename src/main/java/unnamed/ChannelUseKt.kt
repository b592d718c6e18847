package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

/**
 * Runs [block] with this channel and then cancels the channel, passing on any failure as the cause.
 */
inline fun <E, R> ReceiveChannel<E>.use(block: (ReceiveChannel<E>) -> R): R {
    // Cancels the channel even when block throws, with that exception as cause.
    return consume { block(this) }
}
