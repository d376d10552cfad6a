package L9

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

/** Sends [element] to [channel], blocking the calling thread when it can't be taken right away. */
@OptIn(InternalCoroutinesApi::class)
@Suppress("BlockingMethodInNonBlockingContext")
internal fun <T> sendBlockingResult(channel: SendChannel<T>, element: T): ChannelResult<Unit> {
	// fast path -- try offer non-blocking
	if (!channel.trySend(element).isFailure) return ChannelResult.success(Unit)
	// slow-path does suspending call
	return runBlocking {
		// Any failure of send, including a closed channel or cancellation, becomes a closed result
		// instead of being thrown.
		try {
			channel.send(element)
			ChannelResult.success(Unit)
		} catch (e: Throwable) {
			ChannelResult.closed<Unit>(e)
		}
	}
}
