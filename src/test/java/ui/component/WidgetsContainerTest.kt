/*
 * Builds the vehicle widgets from a bundled configuration with an offline ServiceRegistry, wraps
 * each as a medium tile of the vehicle tab, and shows that tab's rows through Content in a
 * Robolectric activity. Content gets the rows and an onWidgetSelected lambda that only collects
 * what it is handed. After a tap on the tile's text, the test checks that exactly one DetailItem
 * came back and that it carries the very widget the builder made.
 */
package ui.component

import acu.comm.SchedulingRepository
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.acu.NoOpComponentFlow
import app.acu2.ItemCache
import app.acu3.FakeACUCommunication
import app.bluetooth.session.ServiceRegistry
import app.draderio.EndpointManager
import app.operation.FakeOperationHandler
import app.uiconfig2.UiConfig
import app.vehicle.VehicleItem
import app.vehicle.VehicleListBuilder
import app.widget.model.Widget
import app.widgets.FanControl
import app.widgets.WidgetDefinition
import app.widgets.WidgetHandler
import app.widgets.WidgetSize
import app.widgets.WidgetTab
import com.ixtatia.mbac.DetailItem
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The dashboard page of a tab draws the tiles of its rows, and a tapped tile hands its widget on. */
@RunWith(RobolectricTestRunner::class)
class WidgetsContainerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // The app's own offline services (as BundledConfigWidgetsTest): the vehicle list reads none of them.
    private val device = object : ServiceRegistry {
        // Every read throws, so a code path that reached scheduling would fail this test instead
        // of passing quietly.
        override val tracker: SchedulingRepository get() = throw UnsupportedOperationException("no scheduling in this test")
        override val vehicleStatus = FakeOperationHandler()
        override val messaging = EndpointManager()
        override val location = NoOpComponentFlow()
        override val preferences = ItemCache()
        override val network = FakeACUCommunication()
    }

    @Test
    fun theVehicleTabShowsItsTileAndATapOpensIt() {
        // The path is resolved against the test's working directory, so the test must run from the
        // folder that holds src. ignoreUnknownKeys lets the file carry fields that UiConfig does
        // not declare.
        val config = Json { ignoreUnknownKeys = true }.decodeFromString(UiConfig.serializer(), File("src/main/res/raw/vs20_marcopolo_25_12_00.json").readText())
        // The anonymous view model only supplies a coroutine scope, and it is never cleared here.
        val widgets = VehicleListBuilder.INSTANCE.createWidgets(config, device, object : KMMViewModel() {}.viewModelScope)
        // The vehicle tab of a VS20 holds the vehicle items as medium tiles (WidgetViewModel's layout).
        val state = WidgetHandler.UiState(mapOf(WidgetTab.Vehicle to widgets.map { WidgetDefinition(it as Widget, WidgetSize.M) }))
        @Suppress("UNCHECKED_CAST")
        val rows = state.rowsFor(WidgetTab.Vehicle) as List<FanControl>
        val selected = mutableListOf<DetailItem>()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Content(widgetTab = WidgetTab.Vehicle, rows = rows, onWidgetSelected = { selected += it })
        }
        compose.waitForIdle()

        compose.onNodeWithText("Tab vehicle").assertExists()
        compose.onNodeWithText("My vehicle").performClick()
        compose.waitForIdle()

        // single() fails on zero or several deliveries, so a doubled callback is caught too.
        val opened = selected.single() as DetailItem.HeatingTimeProfileAction
        // assertSame checks identity: the tile must hand on the built widget itself, not an equal
        // copy.
        assertSame(widgets.single(), opened.widget)
        assertEquals(VehicleItem.VehicleModel.VS20_2023, (opened.widget as VehicleItem).identifier)
    }
}
