/*
 * Checks what happens to the connection when MainActivity leaves the foreground and returns, using
 * StartedApp with one stored unit. connected() starts the app, confirms the driver-distraction
 * notice and runs 12 s until the session is Authenticated. leave() and comeBack() move the
 * activity scenario between CREATED and RESUMED. The tests then run the looper for chosen spans
 * and read the state flow of the view model's current network.
 */
package com.ixtatia.mbac

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import app.acu3.ConnectionState
import app.acu3.DisconnectReason
import app.resources.ResourceKeys
import legal.ShadowAssetListing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vehicleunit.VehicleUnitStandIn

/**
 * MainActivity connected to the last used unit leaves the foreground: the unit is disconnected
 * five minutes later unless the app comes back first, and connected again when it comes back;
 * with the screen turned off it is disconnected at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class LeavingTheAppTest {
    /**
     * answerLater is set before StartedApp receives the unit. The stored pair gives the app this
     * unit with its PIN at start.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2").apply { answerLater = true }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    /**
     * The state expected once the app has closed the connection itself.
     */
    private val closed = ConnectionState.Disconnected(DisconnectReason.ClosedByUser)

    /**
     * !! fails the test if the view model has no current unit.
     */
    private fun connection() = app.compose.activity.bluetoothViewModel.currentState!!.network.stateFlow.value

    private fun connected() {
        app.start()
        app.click(app.text(ResourceKeys.instance.driverDistractionUnderstood))
        app.run(12_000)
        assertEquals(ConnectionState.Authenticated.INSTANCE, connection())
    }

    private fun leave() = app.compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)

    private fun comeBack() = app.compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)

    @Test
    fun inTheBackgroundTheUnitIsDisconnectedAfterFiveMinutesUnlessTheAppComesBackAndConnectedAgainOnItsReturn() {
        connected()
        leave()
        // Away 2 minutes, then back: the pending disconnect must be dropped, so 5 minutes later
        // the unit is still authenticated.
        app.run(120_000)
        comeBack()
        app.run(300_000)
        assertEquals(ConnectionState.Authenticated.INSTANCE, connection())

        leave()
        // Still connected at 298 s but closed by 301 s, so the disconnect falls at the five-minute
        // mark.
        app.run(298_000)
        assertEquals(ConnectionState.Authenticated.INSTANCE, connection())
        app.run(3_000)
        assertEquals(closed, connection())

        comeBack()
        app.run(12_000)
        // until keeps running the app until the reconnect has authenticated again.
        app.until { connection() == ConnectionState.Authenticated.INSTANCE }
    }

    @Test
    fun turningTheScreenOffInTheBackgroundDisconnectsAtOnce() {
        connected()
        leave()
        // The shadow power manager reports the screen off, and the broadcast announces it; one
        // second later the connection must already be closed.
        shadowOf(app.context.getSystemService(Context.POWER_SERVICE) as PowerManager).turnScreenOn(false)
        app.context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        app.run(1_000)
        assertEquals(closed, connection())
    }
}
