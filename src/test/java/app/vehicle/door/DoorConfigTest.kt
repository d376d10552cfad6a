/*
 * Builds a dashboard from the doors configuration against a UnitServices table that holds three
 * door outputs and one lock output. It then checks that exactly one DoorLockViewModel exists and
 * that it sits on the Living tab. Showing its state makes the session read the unit's values, and
 * the test waits on the main looper until the doors and the toggle state appear. Toggling then
 * writes the lock output, which is read back from the same UnitServices object.
 */
package app.vehicle.door

import app.widget.model.ConfiguredDashboard
import app.widgets.WidgetTab
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices

/**
 * The doors of the vehicle's configuration: the door item (lock label, door image layers, lock
 * toggle) becomes a DoorLockViewModel on the dashboard's living tab; it shows the doors the unit
 * reports open (and the other configured doors as closed) and its toggle locks the unit's doors.
 */
@RunWith(RobolectricTestRunner::class)
class DoorConfigTest {
    @Test
    fun theConfiguredDoorsShowTheUnitsOpenDoorsAndLockOnTheUnit() {
        // Unit outputs: front left door (34, open), slide door (36, closed), trunk (37, open), lock (35, unlocked).
        val frontLeft = byteArrayOf(0x34)
        val slideDoor = byteArrayOf(0x36)
        val trunk = byteArrayOf(0x37)
        val lock = byteArrayOf(0x35)
        // lockOutput is kept in its own variable because the toggle's write is read back with
        // services.get(lock, lockOutput) at the end.
        val lockOutput = byteArrayOf(0x00, 0x00, 0x03, 0x04)
        val services = UnitServices().apply {
            set(frontLeft, byteArrayOf(0x00, 0x00, 0x03, 0x03), byteArrayOf(0x01, 0x00, 0x00))
            set(slideDoor, byteArrayOf(0x00, 0x00, 0x03, 0x05), byteArrayOf(0x00, 0x00, 0x00))
            set(trunk, byteArrayOf(0x00, 0x00, 0x03, 0x06), byteArrayOf(0x01, 0x00, 0x00))
            set(lock, lockOutput, byteArrayOf(0x00, 0x00, 0x00))
        }
        val app = ConfiguredDashboard("src/test/resources/config/doors.json", services)

        val doors = app.widgets.filterIsInstance<DoorLockViewModel>().single()
        assertTrue(app.widgetsOn(WidgetTab.Living).contains(doors))

        app.show(doors.state)
        // List equality depends on order, so this expects FrontLeft, Trunk and then SlideDoor,
        // exactly as listed.
        val shown = listOf(Door(Door.Part.FrontLeft, true), Door(Door.Part.Trunk, true), Door(Door.Part.SlideDoor, false))
        // Both conditions are awaited because the door list and the toggle state may arrive
        // separately. awaitMain gives up after 10 s, and the assertions below then fail.
        app.awaitMain { doors.state.value.doors == shown && doors.state.value.doorToggleIsOpenClosed != null }
        assertEquals(shown, doors.state.value.doors)
        assertEquals(false, doors.state.value.isLocked)
        assertEquals(false, doors.state.value.doorToggleIsOpenClosed)

        // The unit reported the lock as unlocked, so after the toggle the lock output must hold 01
        // 00 00 and isLocked must be true.
        doors.toggleDoor()
        app.awaitMain { doors.state.value.isLocked }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(lock, lockOutput))
        assertTrue(doors.state.value.isLocked)
        // Cancelling the screen scope stops the collectors that show started.
        app.screen.cancel()
    }
}
