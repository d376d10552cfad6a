/*
 * Two tests share a unit stored with its PIN that StartedApp is not told is in range, so each test
 * decides when the unit comes into reach by calling install. The first installs it before start.
 * The second installs it only after the connect-timeout dialog shows, and the dialog's button then
 * connects it.
 */
package com.ixtatia.mbac

import app.acu3.ConnectionState
import app.devices.AcuDeviceManager
import app.resources.ResourceKeys
import legal.ShadowAssetListing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.VehicleUnitStandIn

/**
 * A vehicle paired earlier: MainActivity starts, goes past the onboarding to the dashboard and
 * connects to the last used unit with its stored key, no PIN asked; the app settings show it
 * connected. Out of range at start, the unit stays stored and the connect-timeout dialog's
 * "connect" connects it once it is in range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class StoredVehicleStartTest {
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2").apply { answerLater = true }
    private val app = StartedApp(emptyList(), stored = listOf(unit to "7K3M9XR2"))
    private val keys = ResourceKeys.instance

    @get:Rule
    val rules = app.rules

    @Test
    fun theLastUsedUnitIsConnectedAtStart() {
        unit.install(app.context)
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(12_000)

        app.clickDescription(app.text(keys.appSettings))
        app.waitFor(unit.name)
        app.waitFor(app.text(keys.appSettingsConnected))
    }

    @Test
    fun aUnitOutOfRangeAtStartBringsTheConnectTimeoutDialogAndConnectsOnceInRange() {
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(12_000)
        app.waitFor(app.text(keys.errorConnectionTimeoutTitle))
        // A fresh AcuDeviceManager still reports the unit as current, so the timeout did not drop
        // the stored selection.
        assertEquals(unit.address, AcuDeviceManager().currentState?.identifier)

        unit.install(app.context)
        app.click(app.text(keys.errorContinue))
        app.run(12_000)
        // Reaching Authenticated on the activity's view model proves the connection completed with
        // the stored key, not just that a screen changed.
        app.until { app.compose.activity.bluetoothViewModel.currentState!!.network.stateFlow.value == ConnectionState.Authenticated.INSTANCE }
    }
}
