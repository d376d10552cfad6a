package concurrent.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

// Yields 0 for no thread context elements, the element itself for one, otherwise their count
private val countAll: (Any?, CoroutineContext.Element) -> Any? =
    { countOrElement, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            (countOrElement as? Int ?: 1).let { if (it == 0) element else it + 1 }
        } else {
            countOrElement
        }
    }
private val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { one, element ->
        one
            ?: when (element) {
                is ThreadContextElement<*> -> element
                else -> null
            }
    }
private val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState =
    { state, element ->
        @Suppress("UNCHECKED_CAST") if (element is ThreadContextElement<*>) {
            val ceElement = element as ThreadContextElement<Any?>
            val oldValue = ceElement.updateThreadContext(state.context)
            state.push(ceElement, oldValue)
        }
        state
    }

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // The state comes from updateThreadContext with the same context.
    if (oldState === noThreadElements) return // very fast path when there are no thread context elements
    if (oldState is ThreadState) {
        oldState.restore(context)
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findOne) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

/**
 * Never null, because the fold starts from 0 and only yields an Int or an element.
 */
fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countAll)!!

fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A null value means the count was not precomputed, so it is computed here.
    val count = countOrElement ?: threadContextElements(context)
    return when {
        // no thread context elements
        count === 0 -> noThreadElements
        // several thread context elements: update each and remember the old values
        count is Int -> context.fold(ThreadState(context, count), updateState)
        // exactly one thread context element
        else -> {
            @Suppress("UNCHECKED_CAST")
            val element = count as ThreadContextElement<Any?>
            element.updateThreadContext(context)
        }
    }
}
