/*
 * Runs the whole app under Robolectric against a simulated unit. It checks that the living tab
 * shows the temperatures the unit reports and then follows a later change. StartedApp owns the
 * test rules and drives the UI through text lookups and clicks.
 */
package app.region

import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import app.ui.util.ResourceResolverKt
import com.ixtatia.mbac.StartedApp
import java.io.File
import legal.ShadowAssetListing
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitConfigFile
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

/**
 * The inside and outside temperatures from MainActivity: a stored unit serving temperature.json (two
 * labels carrying the regions' temperature texts, bound to the unit's sensors 0x0601 / 0x0602 of
 * device 71); the living tab shows a tile for each with the value the unit reports, and a new value the
 * unit reports shows on its tile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TemperatureTileJobTest {
    private val config = UnitConfigFile(File("src/test/resources/config/temperature.json").readText())
    private val sensors = byteArrayOf(0x71)
    private val inside = byteArrayOf(0x00, 0x00, 0x06, 0x01)
    private val outside = byteArrayOf(0x00, 0x00, 0x06, 0x02)
    /**
     * Each sensor holds a two-byte value: 0x0015 is 21 and 0x0008 is 8, which the tiles show as
     * 21.0 and 8.0.
     */
    private val services = UnitServices().apply {
        set(sensors, inside, byteArrayOf(0x00, 0x15))
        set(sensors, outside, byteArrayOf(0x00, 0x08))
    }
    /**
     * Every frame sent to the unit is answered with the configuration reply followed by the
     * services reply, so one handler serves both.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    /**
     * Passing the unit as stored together with its code lets the app start already knowing it.
     */
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    @Test
    fun theLivingTabShowsTheTemperaturesTheUnitReports() {
        val keys = ResourceKeys.instance
        fun temperature(value: String) =
            ResourceResolverKt.resolveResource(FormattedStringResource(keys.temperatureFormat, listOf(value)), app.compose.activity)
        app.start()
        // The driver-distraction notice is acknowledged first; only then is the app run on and the
        // living tab opened.
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        app.clickDescription("tabbar icon Living")
        app.waitFor(app.text(keys.insideTemperature))
        app.waitFor(app.text(keys.outsideTemperature))
        app.waitFor(temperature("21.0"))
        app.waitFor(temperature("8.0"))

        // services.change stores 0x000C, which is 12, and yields the frame the unit pushes, so the
        // outside tile has to move to 12.0.
        unit.sendToApp(services.change(sensors, outside, byteArrayOf(0x00, 0x0C)))
        app.waitFor(temperature("12.0"))
    }
}
