/*
 * Builds at most one door-lock view model from the UI config by finding the first visible menu
 * item whose primary label id is in primaryIds, then taking the first label, toggle and layered
 * image among its visible nodes. Flows bound to the device feed the view model, and a missing menu
 * item, label or image layers gives an empty list. Door warnings come from the image layers: a
 * door is supported when any of its status keys is among the flattened image ids.
 */
package app.vehicle.door

import app.uiconfig.detail.ImageConfig
import app.uiconfig.detail.LabelConfig
import app.uiconfig.detail.ToggleButtonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.menu.child.BaseMenuItemConfig.MenuItemConfig
import app.menu.child.flatten
import app.uiconfig.resource.ImageLayers
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.asFlow
import app.uiconfig.resource.flattenImages
import app.uiconfig.resource.imageFlow
import app.uiconfig.resource.toFlow
import app.bluetooth.session.ServiceRegistry
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import warning.WarningSource
import app.device.flows.ToggleListSource

internal object DoorWarningSource : WarningSource<Door, DoorLockViewModel>() {

    private val primaryIds = listOf("acu1.0249")
    val secondaryIds = listOf("acu1.0277")

    /**
     * FrontRight and SlideDoor share the doors_open_right key, so that one key marks both doors as
     * active.
     */
    private val Door.Part.statusKeys: List<String>
        get() = when (this) {
            Door.Part.FrontLeft -> listOf("ACU_door_status/vs30_door_status/front_door_open_left")
            Door.Part.FrontRight -> listOf("ACU_door_status/vs30_door_status/front_door_open_right", "ACU_door_status/vs30_door_status/doors_open_right")
            Door.Part.SlideDoor -> listOf("ACU_door_status/vs30_door_status/rear_door_open_right", "ACU_door_status/vs30_door_status/doors_open_right")
            Door.Part.Step -> listOf("ACU_door_status/vs30_door_status/rear_footboard_right")
            Door.Part.Trunk -> listOf("ACU_door_status/vs30_door_status/trunk_open")
        }

    override fun createViewModels(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<DoorLockViewModel> {
        // Sections with frequent updates enabled are skipped, and only the first matching
        // MenuItemConfig is used.
        val menu = uiConfig.layout.children.orEmpty()
            .filterNot { it.isFrequentUpdateEnabled }
            .flatMap { it.children }
            .flatMap { it.items.filterNot { c -> c.isHidden } }
            .filter { (it.primaryLabel as? SimpleText)?.textId in primaryIds }
            .filterIsInstance<MenuItemConfig>()
            .firstOrNull() ?: return emptyList()

        val value = menu.action?.toFlow(device)
        // Refresh is wired only when dataRefreshPossible is true; false or null leaves it null.
        val refreshFlow = if (menu.dataRefreshPossible == true) value else null
        val nodes = flatten(menu).filterNot { it.isHidden }
        val label = nodes.filterIsInstance<LabelConfig>().firstOrNull() ?: return emptyList()
        val labelValue: Flow<Any?> = label.text.asFlow(device).filterKnown()
        val toggle = nodes.filterIsInstance<ToggleButtonConfig>().firstOrNull()
        val image = nodes.filterIsInstance<ImageConfig>().firstOrNull { it.image is ImageLayers }
        val imageLayers = image?.image as? ImageLayers ?: return emptyList()
        val images = flattenImages(imageLayers)
        // Keeps the Door.Part entries order, so the inactive doors below keep that order too.
        val doors = Door.Part.entries.filter { part -> images.any { it in part.statusKeys } }
        val warningsFlow = imageFlow(imageLayers, device).filterByDoors(doors)
        val imageColorSource = colorSourceFor(uiConfig, device, menu)
        val imageSignalFlow = if (menu.dataRefreshPossible == true) imageColorSource else null
        // With no toggle, clicking does nothing.
        val click: suspend (Boolean) -> Unit = (toggle as ToggleListSource?)?.createWidget(device) ?: {}
        val toggleStateFlow = toggle?.indicator?.toFlow(device)
        val enabledFlow = toggle?.action?.toFlow(device)
        return listOf(
            DoorLockViewModel(
                viewModelScope, click, imageSignalFlow,
                toggleStateFlow, enabledFlow, labelValue, warningsFlow, refreshFlow
            )
        )
    }

    private fun Flow<Any?>.filterKnown(): Flow<Boolean?> = map {
        // Gives true for a string in secondaryIds, false for any other string, and null for
        // non-string values.
        if (it is String) secondaryIds.contains(it)
        else null
    }

    // Active doors first (one entry per matching key), then the remaining supported doors as inactive.
    private fun Flow<Any?>.filterByDoors(doors: List<Door.Part>): Flow<List<Door>?> = map {
        val ids = it as List<String>?
        if (ids == null) {
            // A null key list gives an empty list, not null.
            emptyList<Door>()
        } else {
            // For example, the keys front_door_open_right and doors_open_right give FrontRight,
            // FrontRight, SlideDoor.
            val activeDoors = ids.flatMap { id -> Door.Part.entries.filter { part -> id in part.statusKeys } }
            buildList {
                // The set subtraction leaves each supported door that is not active exactly once.
                // Active doors that are missing from the supported list are still added above.
                val inactiveDoors = doors subtract activeDoors.toSet()
                addAll(activeDoors.map { part -> Door(part, true) })
                addAll(inactiveDoors.map { part -> Door(part, false) })
            }
        }
    }

}
