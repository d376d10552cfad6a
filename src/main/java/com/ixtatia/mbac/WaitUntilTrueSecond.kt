/*
 * Callback that sets the activity's dashboard state to true; ContentSetupLambda hands it to the
 * top bar.
 */
package com.ixtatia.mbac

import kotlin.jvm.internal.Lambda

internal class WaitUntilTrueSecond(private val activity: MainActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        this.waitForTrueSecond()
    }

    fun waitForTrueSecond() {
        val state = MainActivity.getDashboardState(this.activity)
        // Atomically sets the flow's value to true
        do {
            // A failed compareAndSet rereads the value and retries, so the loop ends once true is
            // stored.
            val current = state.value
        } while (!state.compareAndSet(current, true))
    }
}
