/*
 * Runs submitted suspend blocks one at a time on the given scope, each time taking the pending job
 * with the highest priority. submit adds a job to the shared list under the mutex, calls drain,
 * then waits for that job's result and rethrows a failure. The running flag, read and set under
 * the same mutex, lets drain launch a new worker only when none is active. After each job the
 * worker clears the flag and drains again if jobs remain.
 */
package app.bytes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PriorityTaskQueue(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) {
    private data class Job(
        val priority: Int,
        val block: suspend () -> Any?,
    ) : Comparable<Job> {
        /**
         * Replay of one keeps the result if it is emitted before submit starts waiting in first().
         */
        val done: MutableSharedFlow<Any?> = MutableSharedFlow(replay = 1)

        override fun compareTo(other: Job): Int =
            other.priority.compareTo(this.priority) // higher priority first
    }

    private val jobs = ArrayList<Job>()
    private val mutex = Mutex()
    private var running = false

    suspend fun <T> submit(
        priority: Int,
        block: suspend () -> T,
    ): T {
        val job = Job(priority, block)
        @Suppress("UNCHECKED_CAST")
        mutex.withLock { jobs.add(job as Job) }
        drain()
        @Suppress("UNCHECKED_CAST")
        return (job.done.first() as Result<T>).getOrThrow()
    }

    private suspend fun drain() {
        mutex.withLock {
            if (running) return
            running = true
        }
        scope.launch {
            val current = mutex.withLock {
                // maxBy returns the first of several equal maxima, so ties run in submission
                // order; for example, priorities 1, 5, 5 run the earlier 5 first.
                jobs.maxBy { it.priority }.also { jobs.remove(it) }
            }
            current.run()

            mutex.withLock { running = false }
            if (mutex.withLock { jobs.isNotEmpty() }) {
                drain() // process next job
            }
        }
    }

    private suspend fun Job.run() {
        // runCatching turns an exception into a failed Result, so the worker keeps going and
        // submit rethrows it through getOrThrow.
        val result = runCatching { block() }
        done.emit(result)
    }
}
