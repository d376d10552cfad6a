/*
 * Reads bundled configuration files from the app's raw resources and decodes them leniently into
 * UiConfig. Each listed WidgetFactory then receives that config, one fixed ServiceRegistry and a
 * fresh view-model scope. The widgets from all factories are joined in factory order, so every
 * count and type asserted here is their combined output.
 */
package app.widget.model

import acu.comm.SchedulingRepository
import app.acu.NoOpComponentFlow
import app.battery.ui.BatteryWidgetFactory
import app.acu2.ItemCache
import app.acu3.FakeACUCommunication
import app.bidding.BidTargetResolver
import app.bluetooth.session.ServiceRegistry
import app.toggle2.UiConfigMapper
import app.draderio.EndpointManager
import app.light.LightType
import app.operation.FakeOperationHandler
import app.slideout.SlideOutConfigProvider
import app.uiconfig2.UiConfig
import app.vehicle.VehicleItem
import app.vehicle.VehicleListBuilder
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggle
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggleProvider
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlProvider
import com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaWidgetProvider
import com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWarningProvider
import com.ixtatia.kmp.mbac.widget.status.gas.GasWidgetFactory
import com.ixtatia.kmp.mbac.widget.status.killswitch.KillSwitchWidgetFactory
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/** A bundled configuration, decoded as WidgetRegistry decodes it, becomes the dashboard's widgets through the app's factories. */
class BundledConfigWidgetsTest {
    /**
     * ignoreUnknownKeys skips keys that UiConfig does not declare, where decoding would otherwise
     * fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    // The factories of WidgetRegistry's list that are in the build.
    private val factories: List<WidgetFactory> = listOf(
        BatteryWidgetFactory, ClimateControlProvider.instance, GasWidgetFactory.INSTANCE, KillSwitchWidgetFactory.INSTANCE, BidTargetResolver.INSTANCE, UiConfigMapper.INSTANCE,
        LightToggleProvider.instance, SatelliteAntennaWidgetProvider, SlideOutConfigProvider, SunroofWarningProvider.INSTANCE, VehicleListBuilder.INSTANCE,
    )

    // The app's own offline services; no scheduling repository is in the build yet (none of these factories reads it).
    private val device = object : ServiceRegistry {
        // Any factory that reads tracker throws here, so the test fails at once if one starts to
        // need it.
        override val tracker: SchedulingRepository get() = throw UnsupportedOperationException("no scheduling in this test")
        override val vehicleStatus = FakeOperationHandler()
        override val messaging = EndpointManager()
        override val location = NoOpComponentFlow()
        override val preferences = ItemCache()
        override val network = FakeACUCommunication()
    }

    /**
     * file names a file under src/main/res/raw, resolved against the test's working directory.
     * Each call gets a new scope, so widgets from different calls share none.
     */
    private fun dashboard(file: String): List<Widget> {
        val config = json.decodeFromString(UiConfig.serializer(), File("src/main/res/raw/$file").readText())
        val scope = object : KMMViewModel() {}.viewModelScope
        // flatMap keeps factory order, so widgets from earlier factories in the list come first.
        return factories.flatMap { it.createWidgets(config, device, scope) }
    }

    @Test
    fun theAllLightsSwitchAndTheVehicleImageBecomeTheirWidgets() {
        val widgets = dashboard("vs20_marcopolo_25_12_00.json")
        // Both models share the label; the image path tells them apart.
        assertEquals(listOf(VehicleItem.VehicleModel.VS20_2023), widgets.filterIsInstance<VehicleItem>().map { it.identifier })
        assertEquals(listOf(LightType.AllLights), widgets.filterIsInstance<LightToggle>().map { it.type })
        // Exactly two widgets are expected, so any further factory output for this file breaks the
        // count.
        assertEquals(2, widgets.size)
        // The field configuration maps to VS20 rather than VS20_2023.
        assertEquals(listOf(VehicleItem.VehicleModel.VS20), dashboard("vs20_field_23_09_00.json").filterIsInstance<VehicleItem>().map { it.identifier })
        // A configuration without the vehicle image gives the all-lights switch alone.
        assertEquals(listOf(LightType.AllLights), dashboard("vs30_motorhome_23_41_00.json").map { (it as LightToggle).type })
    }
}
