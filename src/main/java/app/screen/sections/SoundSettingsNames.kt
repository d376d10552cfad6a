/*
 * Adapts configuration and device types to the names the sound system factory calls. The getters
 * pass existing properties straight through. The toggle handlers come from casting the config to
 * ToggleListSource, which throws ClassCastException when the config is not one. The view model
 * function forwards its eleven arguments unchanged and in order, so only their position matters,
 * not their names. Nothing here holds state, and every call delegates at once.
 */
package app.screen.sections

import app.bluetooth.session.ServiceRegistry
import app.device.command.IntWriteEndpoint
import app.menu.child.BaseMenuItemConfig
import app.section.catalog.SectionItem
import app.slider.SliderRange
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig2.GuiConfig
import app.uiconfig2.RootMenuItemConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import kotlinx.coroutines.flow.Flow

/* The names the sound system factory (SectionBuilder) calls the configuration and the view model by. */

/** The configuration's pages (the root menu's items). */
internal val GuiConfig.items: List<RootMenuItemConfig>? get() = children

/** The toggle button's on/off handler ([app.menu.child.toWidget]). */
internal fun BaseMenuItemConfig.MenuToggleButtonConfig.toWidget(device: ServiceRegistry): suspend (Boolean) -> Unit =
    (this as app.device.flows.ToggleListSource).createWidget(device)

/** The on/off toggle's handler with its suspend type (the Java override of createWidget erases it). */
internal fun ToggleButtonConfig.toWidget(device: ServiceRegistry): suspend (Boolean) -> Unit =
    (this as app.device.flows.ToggleListSource).createWidget(device)

/**
 * The sound settings state's own flags: whether the unit's data has arrived (the tile's status
 * text) and whether on/off is still loading (the tile's loading mark).
 */
interface SoundSwitchState {
    // These are plain values rather than flows, so a reader sees them only as they are at the
    // moment it reads.
    val isUpdatedDataAvailable: Boolean
    val isOnLoaded: Boolean
}

/** The value the unit reports for a slider's write endpoint. */
internal val IntWriteEndpoint.command: Flow<Float?> get() = valueFlow

/** The sound system widget, as the factory names it. */
typealias AltitudeModeWidget = SoundSettingsViewModel

/**
 * The factory's form of the sound settings view model: its named arguments map by position onto
 * the view model's constructor (the "first" slider is the bass, the other the volume; the toggle
 * is the on/off switch; [rangeFirst] are the sound focus options).
 */
fun AltitudeModeWidget(
    firstStateFlow: Flow<Int?>?,
    firstValueState: Flow<SliderRange.State?>?,
    onFirstValueChanged: suspend (Int) -> Unit,
    firstIndicatorFlow: Flow<Boolean?>?,
    firstToggleWidget: suspend (Boolean) -> Unit,
    firstVisibilityChanged: suspend (Int) -> Unit,
    titleId: ViewModelScope,
    titleKey: Flow<Int?>?,
    infoTextId: Flow<SliderRange.State?>?,
    widgetEnabled: Flow<Boolean?>?,
    rangeFirst: List<SectionItem>,
): SoundSettingsViewModel = SoundSettingsViewModel(
    firstStateFlow, firstValueState, onFirstValueChanged, firstIndicatorFlow, firstToggleWidget,
    firstVisibilityChanged, titleId, titleKey, infoTextId, widgetEnabled, rangeFirst,
)
