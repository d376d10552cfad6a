/*
 * Drives the app against a unit whose answers combine a patched configuration and a message store,
 * then checks through that store what the messages screen did to each message. The configuration
 * and the message store are fields, so the unit's answer lambda and the test share the same
 * instances. StartedApp stores the unit with its PIN before the activity starts. The test itself
 * only watches the store change after the screen opens.
 */
package com.ixtatia.mbac

import app.resources.ResourceKeys
import com.ixtatia.kmp.mbac.widget.status.messages.StatusMessage
import java.io.File
import legal.ShadowAssetListing
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitConfigFile
import vehicleunit.UnitMessages
import vehicleunit.VehicleUnitStandIn

/**
 * A stored unit whose configuration names two message types, an event and a state, and which holds
 * a message of each: after connecting, the top bar shows its messages button, and tapping it opens
 * the messages screen listing them; the event is deleted on the unit at once, and the state message,
 * shown there for three seconds while the list changes, is acknowledged on the unit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class MessagesFromTopBarTest {
    private val freshwater = """{"messageType": "state", "typeNumber": 7, "primaryLabel": {"textId": "acu1.0001"},
        "secondaryLabel": {"textId": "acu3.0068"}, "icon": {"imageId": "ACU_icons/freshwater"}}"""
    private val overheating = """{"messageType": "event", "typeNumber": 9, "primaryLabel": {"textId": "acu1.0229"},
        "secondaryLabel": {"textId": "acu4.0022"}, "icon": {"imageId": "ACU_icons/heating"}}"""
    private val config = UnitConfigFile(
        File("src/main/res/raw/vs20_marcopolo_25_12_00.json").readText().replace("\"messageTypes\": []", "\"messageTypes\": [$freshwater, $overheating]")
    )
    /**
     * Message 3 is paired with 7, the typeNumber of the state definition, and message 4 with 9,
     * the event's. Both start unacknowledged, which the first assert relies on.
     */
    private val messages = UnitMessages().apply { add(3, false, 7); add(4, false, 9) }
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + messages.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    @Test
    fun theTopBarOpensTheUnitsMessages() {
        val keys = ResourceKeys.instance
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)

        app.clickDescription(app.text(keys.messageTitle))
        app.waitFor(app.text(StatusMessage.FreshwaterAlmostEmpty.title))
        app.run(2_000)
        // Two seconds after the screen shows, the state message is still within its three seconds,
        // so it must not be acknowledged yet.
        assertFalse(messages.messages.getValue(3).acknowledged)
        app.until { 4 !in messages.messages }
        app.run(5_000)
        // Five more seconds are well past the three seconds on screen, so the acknowledgement must
        // have reached the unit.
        assertTrue(messages.messages.getValue(3).acknowledged)
    }
}
