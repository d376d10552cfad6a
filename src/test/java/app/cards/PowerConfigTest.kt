/*
 * Builds the dashboard from config/power.json over a service table and checks each energy widget
 * in turn. Each widget must sit on the status tab, show the values read from the table and write
 * its command back into the table. A test picks its widget by type, shows its state and waits on
 * the main thread until loading ends. It then asserts the labels, triggers a command and waits for
 * the table to change. The widgets read and write the shared table, and the test inspects it
 * afterwards.
 */
package app.cards

import app.charger.ChargerViewModel
import app.meter.MeterViewModel
import app.powerlevel.WarmWaterWidgetViewModel
import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import app.widget.model.ConfiguredDashboard
import app.widgets.WidgetTab
import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel.PowerLevel
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices

/**
 * The energy and warm-water items of the vehicle's configuration (config/power.json), each turned
 * into its widget by its factory: the charger (its silent-mode switch and amperage label), the
 * starter battery's meter (amperage, power, refresh button), a solar panel's card and the warm
 * water's levels. Each shows on the dashboard's status tab with the unit's values, and its command
 * reaches the unit.
 */
@RunWith(RobolectricTestRunner::class)
class PowerConfigTest {
    /**
     * One-byte device ids of the four configured items; services are keyed by device id plus a
     * four-byte service id.
     */
    private val charger = byteArrayOf(0x61)
    private val meter = byteArrayOf(0x62)
    private val solar = byteArrayOf(0x63)
    private val water = byteArrayOf(0x64)
    /**
     * Service ids ending in 0x0601, 0x0602 and 0x0603; what each one carries depends on the
     * device, as the table below shows.
     */
    private val output1 = byteArrayOf(0x00, 0x00, 0x06, 0x01)
    private val output2 = byteArrayOf(0x00, 0x00, 0x06, 0x02)
    private val output3 = byteArrayOf(0x00, 0x00, 0x06, 0x03)
    /**
     * Three-byte switch values that differ only in the first byte, so the tests wait on byte 0
     * before comparing all three bytes.
     */
    private val on = byteArrayOf(0x01, 0x00, 0x00)
    private val off = byteArrayOf(0x00, 0x00, 0x00)

    // The unit: charger in normal mode at 12 A; starter battery 13 A, 32 W, not refreshing; the
    // solar panel at 80 W; the warm water on its hot level.
    private val services = UnitServices().apply {
        set(charger, output1, off); set(charger, output2, byteArrayOf(0x00, 0x0C))
        set(meter, output1, byteArrayOf(0x00, 0x0D)); set(meter, output2, byteArrayOf(0x00, 0x20)); set(meter, output3, off)
        set(solar, output1, byteArrayOf(0x00, 0x50))
        set(water, output1, off); set(water, output2, off); set(water, output3, on)
    }
    /**
     * JUnit makes a new instance of the class for each test, so every test gets a fresh table and
     * dashboard, and no test sees another's writes.
     */
    private val app = ConfiguredDashboard("src/test/resources/config/power.json", services)

    @Test
    fun theChargerShowsAndSwitchesTheUnitsSilentMode() {
        // single() fails if the configuration yields no charger widget or more than one.
        val model = app.widgets.filterIsInstance<ChargerViewModel>().single()
        assertTrue(model in app.widgetsOn(WidgetTab.Status))

        app.show(model.state)
        // Waiting for both flags keeps the asserts from seeing the loading state instead of the
        // unit's values.
        app.awaitMain { !model.state.value.modeIsLoading && !model.state.value.amperageIsLoading }
        assertEquals(ChargerViewModel.Mode.Normal, model.state.value.mode)
        // The 12 read from 0x000C is shown with one decimal.
        assertEquals(FormattedStringResource(ResourceKeys.instance.amperageFormat, listOf("12.0")), model.state.value.label)

        model.setMode(ChargerViewModel.Mode.Silent)
        // The write happens asynchronously, so the test waits for the switch byte before comparing
        // the whole value. It then waits again for the mode to be read back.
        app.awaitMain { services.get(charger, output1)!![0] == 0x01.toByte() }
        assertArrayEquals(on, services.get(charger, output1))
        app.awaitMain { model.state.value.mode == ChargerViewModel.Mode.Silent }
        assertEquals(ChargerViewModel.Mode.Silent, model.state.value.mode)
        // Cancels the scope the state was shown in, so collection does not outlive the test.
        app.screen.cancel()
    }

    @Test
    fun theStarterBatteryShowsAndRefreshesTheUnitsReadings() {
        val model = app.widgets.filterIsInstance<MeterViewModel>().single()
        assertTrue(model in app.widgetsOn(WidgetTab.Status))

        app.show(model.state)
        app.awaitMain { !model.state.value.amperageIsLoading && !model.state.value.powerIsLoading }
        assertEquals(FormattedStringResource(ResourceKeys.instance.amperageFormat, listOf("13.0")), model.state.value.amperageLabel)
        assertEquals(FormattedStringResource(ResourceKeys.instance.auxbatteryPowerFormat, listOf("32.0")), model.state.value.powerLabel)

        model.startRefresh()
        // startRefresh switches the meter's third service on, and the state then reports the
        // refresh as ongoing.
        app.awaitMain { services.get(meter, output3)!![0] == 0x01.toByte() }
        assertArrayEquals(on, services.get(meter, output3))
        app.awaitMain { model.state.value.dataRefreshOngoing }
        assertEquals(true, model.state.value.dataRefreshOngoing)
        app.screen.cancel()
    }

    @Test
    fun theSolarPanelsCardShowsTheUnitsPower() {
        val model = app.widgets.filterIsInstance<PowerUiModel>().single()
        // The solar card is a PowerUiModel, told apart from other cards of that type by its
        // identifier.
        assertEquals(PowerUiModel.Identifier.Solar, model.identifier)
        assertTrue(model in app.widgetsOn(WidgetTab.Status))

        app.show(model.state)
        app.awaitMain { !model.state.value.isAmperageLoading }
        // The 80 read from 0x0050 is shown through the amperage format.
        assertEquals(FormattedStringResource(ResourceKeys.instance.amperageFormat, listOf("80.0")), model.state.value.amperageText)
        app.screen.cancel()
    }

    @Test
    fun theWarmWaterShowsAndSelectsTheUnitsLevel() {
        val model = app.widgets.filterIsInstance<WarmWaterWidgetViewModel>().single()
        assertEquals(listOf(PowerLevel.Off, PowerLevel.Eco, PowerLevel.Hot), model.powerLevels.map { it.type })
        assertTrue(model in app.widgetsOn(WidgetTab.Status))

        app.show(model.uiState)
        // The selection stays null until the levels are read; only the third service is on, so Hot
        // is selected.
        app.awaitMain { model.uiState.value.selectedPowerLevel != null }
        assertEquals(PowerLevel.Hot, model.uiState.value.selectedPowerLevel!!.type)
        assertEquals(ResourceKeys.instance.warmwaterPowerLevelHot, model.uiState.value.label)

        // Entry 1 is Eco, and choosing it switches the water's second service on.
        model.powerLevels[1].onSelected()
        app.awaitMain { services.get(water, output2)!![0] == 0x01.toByte() }
        assertArrayEquals(on, services.get(water, output2))
        app.screen.cancel()
    }
}
