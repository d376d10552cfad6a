package com.ixtatia.mbac

import app.resources.ResourceKeys
import legal.ShadowAssetListing
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.VehicleUnitStandIn

/**
 * A vehicle paired earlier: MainActivity starts, goes past the onboarding to the dashboard and
 * connects to the last used unit with its stored key, no PIN asked; the app settings show it
 * connected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class StoredVehicleStartTest {
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2").apply { answerLater = true }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    @Test
    fun theLastUsedUnitIsConnectedAtStart() {
        val keys = ResourceKeys.instance
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(12_000)

        app.clickDescription(app.text(keys.appSettings))
        app.waitFor(unit.name)
        app.waitFor(app.text(keys.appSettingsConnected))
    }
}
