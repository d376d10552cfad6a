/*
 * Runs the prerequisite screens with no units, no permissions granted and the adapter off. Each
 * system request is answered by hand, because Robolectric records permission requests and activity
 * starts without acting on them. answerPermissionRequest must follow a click that made a request,
 * since it reads the last one recorded. Bluetooth is turned on by setting the shadow adapter and
 * then sending the state broadcast the app listens for.
 */
package com.ixtatia.mbac

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.resources.ResourceKeys
import legal.ShadowAssetListing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Setting up a vehicle from MainActivity with the nearby-devices permission missing and Bluetooth
 * off: after the driver-distraction confirmation the permission screen shows; granting the
 * permission in the system's request moves on (the camera is declined), to the Bluetooth screen,
 * whose button asks the system to switch Bluetooth on; once it is on, the unit search starts. The
 * confirmation is remembered: going back and setting up again does not ask for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class PrerequisiteStartTest {
    private val app = StartedApp(emptyList(), granted = emptyList(), bluetoothOn = false)

    @get:Rule
    val rules = app.rules

    /** Answers the system's permission request the app made last; [grant] is given, the rest declined. */
    @Suppress("DEPRECATION")
    private fun answerPermissionRequest(grant: Boolean) {
        val activity = app.compose.activity
        val request = shadowOf(activity).lastRequestedPermission
        // Granting in the shadow first makes the app's later permission checks see the grant. A
        // decline only shows in the result array.
        if (grant) shadowOf(app.context).grantPermissions(*request.requestedPermissions)
        // Every requested permission gets the same result, so a request for two permissions with
        // grant true reports both as granted.
        val results = IntArray(request.requestedPermissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        // One second lets the activity handle the result and move its screen on before the next
        // step looks for nodes.
        app.run(1_000)
    }

    @Test
    fun missingPermissionThenBluetoothOffBeforeTheSearch() {
        val keys = ResourceKeys.instance
        app.start()
        app.click(app.text(keys.welcomeSetupVehicle))
        app.click(app.text(keys.driverDistractionUnderstood))

        // the permission screen: nearby devices (required) first, then the camera (suggested)
        app.waitFor(app.text(keys.permissionNearByDevicesTitle), substring = true)
        // Index 0 is the first grant button, the nearby-devices one.
        app.compose.onAllNodesWithText(app.text(keys.permissionGrant))[0].performClick()
        app.run(1_000)
        answerPermissionRequest(grant = true)
        val grants = app.compose.onAllNodesWithText(app.text(keys.permissionGrant))
        // The last grant button belongs to the camera and may lie below the visible area, so it is
        // scrolled into view before the click.
        grants[grants.fetchSemanticsNodes().size - 1].performScrollTo().performClick()
        app.run(1_000)
        answerPermissionRequest(grant = false)

        app.waitFor(app.text(keys.bluetoothRequiredTitle))
        app.click(app.text(keys.bluetoothRequiredActivateAndroid))
        // Only the recorded intent is checked: the app must have asked the system through
        // ACTION_REQUEST_ENABLE.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(app.compose.activity).nextStartedActivityForResult.intent.action)
        shadowOf(app.adapter).setEnabled(true)
        // Enabling the shadow adapter alone changes no screen; the STATE_ON broadcast is what
        // tells the app that Bluetooth is now on.
        app.context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        app.run(2_000)
        app.waitFor(app.text(keys.enableHmiPairingContinue))

        // the confirmation is remembered: setting up again goes straight to the unit search
        @Suppress("DEPRECATION") app.compose.activity.onBackPressed()
        app.run(2_000)
        app.click(app.text(keys.welcomeSetupVehicle))
        app.waitFor(app.text(keys.enableHmiPairingContinue))
        // No node with the confirmation text proves that the driver-distraction screen was
        // skipped.
        assertEquals(0, app.compose.onAllNodesWithText(app.text(keys.driverDistractionUnderstood)).fetchSemanticsNodes().size)
    }
}
