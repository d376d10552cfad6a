package app.charger

import app.resources.Res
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
 * A stored unit serving a configuration with a charger (config/power.json): MainActivity's status
 * tab shows the charger's tile; tapping it opens the charger's detail screen, whose silent mode
 * switches the unit's charger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class ChargerDashboardTest {
    /**
     * Read from the same JSON file the dashboard tests use, so the served configuration contains
     * the charger.
     */
    private val config = UnitConfigFile(File("src/test/resources/config/power.json").readText())
    // The charger (device 61): normal mode (relative output 0x0601 off), 12 A.
    private val charger = byteArrayOf(0x61)
    private val mode = byteArrayOf(0x00, 0x00, 0x06, 0x01)
    private val services = UnitServices().apply {
        set(charger, mode, byteArrayOf(0x00, 0x00, 0x00)); set(charger, byteArrayOf(0x00, 0x00, 0x06, 0x02), byteArrayOf(0x00, 0x0C))
    }
    /**
     * Each incoming frame goes to both the configuration and the service table, and their answers
     * are joined.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    @Test
    fun theChargerTileOpensItsDetailWhichSwitchesTheUnitsSilentMode() {
        app.start()
        // The driver-distraction notice is confirmed before anything else is clicked.
        app.click(app.text(ResourceKeys.instance.driverDistractionUnderstood))
        // Gives the connection and the configuration 20 000 ms of run time before the tab is
        // opened.
        app.run(20_000)
        // The status tab (its tab-bar icon) shows the charger's tile once the configuration is in.
        app.clickDescription("tabbar icon Status")
        app.click(app.text(Res.string.charger))
        app.click(app.text(Res.string.charger_mode_silent))
        app.run(5_000)
        // The write reaches the table asynchronously, and only then is the full three-byte value
        // compared.
        app.until { services.get(charger, mode)!![0] == 0x01.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(charger, mode))
    }
}
