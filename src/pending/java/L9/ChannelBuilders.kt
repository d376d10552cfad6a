/*
 * Builds producer coroutines over channels. produce creates a channel with the given capacity and
 * overflow policy and wraps it in ProducerCoroutine. That coroutine is returned as the receive
 * side and runs block as its body. awaitClose keeps that body suspended until the channel closes,
 * then runs the cleanup block.
 */
package L9

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit = {}) {
	// The producer scope is itself the coroutine's Job, so this identity check rejects calls made
	// from any other coroutine.
	if (kotlin.coroutines.coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
	try {
		suspendCancellableCoroutine<Unit> { cont ->
			invokeOnClose { cont.resume(Unit) }
		}
	} finally {
		// Runs whether the wait ended because the channel closed or because the producer was
		// cancelled.
		block()
	}
}

public fun <E> CoroutineScope.produce(
	context: CoroutineContext = EmptyCoroutineContext,
	capacity: Int = 0,
	onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
	start: CoroutineStart = CoroutineStart.DEFAULT,
	onCompletion: ((Throwable?) -> Unit)? = null,
	@BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
	// With the default capacity of 0 the channel is a rendezvous channel, so each send waits for a
	// receiver.
	val channel = Channel<E>(capacity, onBufferOverflow)
	val newContext = newCoroutineContext(context)
	val coroutine = ProducerCoroutine(newContext, channel)
	if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
	coroutine.start(start, coroutine, block)
	return coroutine
}

public fun <E> CoroutineScope.produce(
	context: CoroutineContext = EmptyCoroutineContext,
	capacity: Int = 0,
	@BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> =
	produce(context, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)
