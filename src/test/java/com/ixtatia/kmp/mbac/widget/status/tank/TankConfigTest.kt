/*
 * Serves one sensor value from the store, builds the dashboard from tank.json, and separately
 * decodes the same file so TankWidgetProvider can be called directly with the dashboard's device
 * and screen scope. The test waits for the resulting TankStatusViewModel to finish loading, then
 * checks its level, label and colour. Then the tank's detail screen is composed in a Robolectric
 * activity and looked up by the resolved texts.
 */
package com.ixtatia.kmp.mbac.widget.status.tank

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.resources.FormattedStringResource
import app.ui.screen.TankDetailScreen
import app.ui.util.ResourceResolverKt
import app.ui.util.StringResourceKt
import org.junit.Rule
import org.robolectric.Robolectric
import app.resources.ResourceKeys
import app.resources.ThemeColors
import app.uiconfig2.UiConfig
import app.widget.model.ConfiguredDashboard
import com.rickclephas.kmm.viewmodel.ViewModelScope
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices
import java.io.File

/**
 * The fresh-water tank of the vehicle's configuration: a menu item named for the fresh water holding
 * a bar graph on the unit's level sensor becomes a TankStatusViewModel that shows the unit's level,
 * and its detail screen shows the tank and that level.
 * (The dashboard takes the tanks from the vehicle-status factory into its VS20 tile:
 * app.ui.vehiclestatus.VehicleStatusTileTest; this test hands the configuration the unit served to the
 * tank factory itself.)
 */
@RunWith(RobolectricTestRunner::class)
class TankConfigTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theConfiguredTankShowsTheUnitsLevel() {
        // The level sensor: sensor input 0x0101 of device 31, reading 60 %.
        val tankUnit = byteArrayOf(0x31)
        val sensor = byteArrayOf(0x00, 0x00, 0x01, 0x01)
        // The served value has two bytes; the state is later expected to read a capacity of 60.
        val services = UnitServices().apply { set(tankUnit, sensor, byteArrayOf(0x00, 0x3C)) }
        val file = "src/test/resources/config/tank.json"
        val app = ConfiguredDashboard(file, services)
        // ignoreUnknownKeys lets the decode pass fields UiConfig does not declare.
        val config = Json { ignoreUnknownKeys = true }.decodeFromString(UiConfig.serializer(), File(file).readText())

        // single() requires exactly one tank from the configuration, and the cast fails if it is
        // another widget type.
        val tank = TankWidgetProvider.createWidgets(config, app.device, ViewModelScope(app.screen)).single() as TankStatusViewModel
        assertEquals(TankKind.FreshWaterInside, tank.type)

        app.show(tank.state)
        // Capacity and label are only read after loading has ended.
        app.awaitMain { !tank.state.value.isLoading }
        assertEquals(60, tank.state.value.capacity)
        // above the configured upper limit (50) a fresh-water level shows in the good colour
        assertEquals(FormattedStringResource(ResourceKeys.instance.capacityFormat, listOf(60)), tank.state.value.label)
        assertEquals(ThemeColors.INSTANCE.green, tank.state.value.action)

        // opening the tank shows its detail screen: the tank's name and the unit's level
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TankDetailScreen(widget = tank, onDismiss = {}) }
        compose.waitForIdle()
        compose.onNodeWithText(StringResourceKt.resolveString(ResourceKeys.instance.freshwater, activity)).assertExists()
        // The label resource is resolved to text for this activity before the lookup.
        compose.onNodeWithText(ResourceResolverKt.resolveResource(tank.state.value.label, activity)).assertExists()
        app.screen.cancel()
    }
}
