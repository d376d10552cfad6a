package app.prerequisite

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import app.navigation.AppWiring
import app.permission.PermissionResult
import app.permission.PermissionType
import app.screen.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrerequisitesTest {

    @Test
    fun setUpVehicleAsksForTheConfirmationThePermissionAndBluetoothBeforeTheUnitSearch() {
        val app = AppWiring(grantedAtStart = false, bluetoothOn = false).setup()
        app.answer = PermissionResult.Granted

        // "set up vehicle": the driver-distraction confirmation comes first
        app.onboarding.observePrerequisites()
        app.idle()
        assertEquals(Screen.DriverDistractionDialog, app.screens.last)
        app.prerequisites.confirmDriverDistraction()
        app.idle()
        // the nearby-devices permission is missing
        assertEquals(Screen.PermissionPush, app.screens.last)

        // tapping a permission row asks the system; with nearby devices granted and the (optional)
        // camera answered, the flow moves on to Bluetooth
        app.prerequisites.requestPermissions(app.permissionState(PermissionType.NearByDevices))
        app.idle()
        assertEquals(Screen.PermissionPush, app.screens.last)
        app.answer = PermissionResult.Denied
        app.prerequisites.requestPermissions(app.permissionState(PermissionType.Camera))
        app.idle()
        assertEquals(listOf(PermissionType.NearByDevices, PermissionType.Camera), app.requested)
        assertEquals(listOf(Screen.WelcomeRoot, Screen.BluetoothPush), app.screens.shown.takeLast(2))

        // the Bluetooth screen asks the system to switch it on; when it is on, the search starts
        app.prerequisites.enableBluetooth()
        app.idle()
        assertEquals(1, app.enableRequests)
        shadowOf(app.adapter).setEnabled(true)
        app.context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        app.idle()
        assertEquals(Screen.EnableHMIPairingPush, app.screens.last)

        // the confirmation is remembered: going through the set-up again does not ask for it
        val before = app.screens.shown.size
        app.onboarding.observePrerequisites()
        app.idle()
        assertTrue(Screen.DriverDistractionDialog !in app.screens.shown.drop(before))
        assertEquals(Screen.EnableHMIPairingPush, app.screens.last)
    }
}
