package app.fling

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class CancellableDensity(
    private val delegate: Density,
) : FlingDensity, Density by delegate {
    private var cancelRequested = false
    private var stopRequested = false
    private val mutex = Mutex(locked = false)

    override val density: Float
        get() = delegate.density

    /**
     * Call only after resetFlags has locked the mutex, because unlocking an unlocked Mutex throws.
     */
    fun requestCancel() {
        cancelRequested = true
        mutex.unlock()
    }

    fun requestStop() {
        stopRequested = true
        mutex.unlock()
    }

    // Locks the mutex again so that awaitIdle suspends until the next request
    suspend fun resetFlags() {
        mutex.lock()
        cancelRequested = false
        stopRequested = false
    }

    // Suspends until requestCancel or requestStop releases the mutex
    override suspend fun awaitIdle(): Boolean {
        if (!cancelRequested && !stopRequested) {
            // Taking and releasing the lock at once waits for a request without holding the mutex.
            mutex.lock()
            mutex.unlock()
        }
        // True means cancel; false means stop.
        return cancelRequested
    }
}
