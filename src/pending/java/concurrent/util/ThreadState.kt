/*
 * Records each thread context element, in push order, with the old value its update returned.
 * restore then hands those values back in reverse order. Pushes must not exceed the size given.
 */
package concurrent.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ThreadState(
    @JvmField val context: CoroutineContext, size: Int
) {
    private var index = 0
    private val values: Array<Any?> = arrayOfNulls(size)
    private val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)

    fun push(element: ThreadContextElement<*>, value: Any?) {
        val i = index
        values[i] = value
        @Suppress("UNCHECKED_CAST") elements[i] = element as ThreadContextElement<Any?>
        index = i + 1
    }

    fun restore(context: CoroutineContext) {
        // Every slot must have been pushed.
        for (i in elements.indices.reversed()) elements[i]!!.restoreThreadContext(context, values[i])
    }
}
