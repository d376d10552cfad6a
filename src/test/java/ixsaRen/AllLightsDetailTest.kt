/*
 * Starts the app against a stored unit answering from the all-lights configuration and a services
 * table, opens the all-lights detail from the tile's title, and switches all lights on. The
 * services table is both the unit's state and what the test reads back. The test's matchers find
 * each switch by what sits beside it: the tile's switch shares a parent with a sibling showing the
 * all-lights title, and the detail screen's switches share one with the close button.
 */
package ixsaRen

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import com.ixtatia.mbac.StartedApp
import java.io.File
import legal.ShadowAssetListing
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitConfigFile
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

/**
 * All lights from the dashboard (MainActivity, a stored unit serving alllights.json: three lights and
 * the hidden all-lights button): the overview's all-lights tile opens the all-lights detail screen
 * (MainActivity's dispatch), whose switch turns all lights on at the unit, and the state the unit
 * then reports shows on the switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class AllLightsDetailTest {
    // The all-lights output (relative output 0x0104 of device 14) reports all lights off.
    private val allLights = byteArrayOf(0x14)
    private val allLightsOutput = byteArrayOf(0x00, 0x00, 0x01, 0x04)
    /**
     * The all-lights row starts at three zero bytes and is compared with 01 00 00 at the end. The
     * other rows give the remaining entries the unit reports.
     */
    private val services = UnitServices().apply {
        set(allLights, allLightsOutput, byteArrayOf(0x00, 0x00, 0x00))
        set(byteArrayOf(0x11), byteArrayOf(0x00, 0x00, 0x01, 0x02), byteArrayOf(0x00, 0x00, 0x32))
        set(byteArrayOf(0x13), byteArrayOf(0x00, 0x00, 0x01, 0x02), byteArrayOf(0x00, 0x00, 0x32))
        set(byteArrayOf(0x12), byteArrayOf(0x00, 0x00, 0x01, 0x03), byteArrayOf(0x00, 0xFF.toByte(), 0x00, 0x00))
    }
    private val config = UnitConfigFile(File("src/test/resources/config/alllights.json").readText())
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:02", "MBAC 1002", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    /**
     * The unit is both reachable and stored with its PIN.
     */
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    /** The tile's all-lights switch (beside its title) showing [on]. */
    private fun tileSwitch(on: Boolean) = isToggleable() and isEnabled() and (if (on) isOn() else isOff()) and
        /**
         * Matches a toggleable node whose parent has a sibling with the all-lights title text. The
         * on or off state is part of the match, so counting it checks the state too.
         */
        hasParent(hasAnySibling(hasText(app.text(ResourceKeys.instance.lightsAll))))

    /** The detail screen's switches (beside its close button): the header's all-lights switch comes first. */
    private fun detailSwitches() = app.compose.onAllNodes(isToggleable() and hasParent(hasAnySibling(hasContentDescription("close", substring = true))), true)

    /**
     * Counts in the unmerged tree, where the switch nodes are matched individually.
     */
    private fun count(matcher: SemanticsMatcher) = app.compose.onAllNodes(matcher, true).fetchSemanticsNodes().size

    @Test
    fun theAllLightsDetailSwitchTurnsAllLightsOnAtTheUnit() {
        app.start()
        app.click(app.text(ResourceKeys.instance.driverDistractionUnderstood))
        app.run(20_000)
        val allLightsTitle = app.text(ResourceKeys.instance.lightsAll)
        app.waitFor(allLightsTitle)
        // The tile must show exactly one enabled switch in the off state before the detail is
        // opened.
        app.until { count(tileSwitch(on = false)) == 1 }

        // The tile's title opens the detail screen: its header switch shows the unit's state too; the single
        // lights' switches follow below it.
        app.click(allLightsTitle)
        app.until { detailSwitches().fetchSemanticsNodes().isNotEmpty() }
        // Index 0 is the header's all-lights switch, which must start off and enabled.
        detailSwitches()[0].assertIsOff().assertIsEnabled().performClick()
        app.run(5_000)
        // The tile shows on only after the unit reports the new state, so the value went to the
        // unit and back.
        app.until { count(tileSwitch(on = true)) == 1 }
        detailSwitches()[0].assertIsOn()
        // The tap wrote 01 00 00 into the unit's all-lights output.
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(allLights, allLightsOutput))
    }
}
