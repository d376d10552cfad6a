/*
 * Lets a subclass supply typed view models and hands them to the widget factory as plain widgets.
 * Its helpers find the first TriggerButtonConfig in a menu item's flattened tree and return that
 * button's runActions for the device.
 */
package warning

import app.bluetooth.session.ServiceRegistry
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.TriggerButtonConfig
import app.uiconfig2.UiConfig
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import com.rickclephas.kmm.viewmodel.ViewModelScope

/**
 * A widget factory whose widgets are view models built from one menu item of the configuration
 * (the door factory): createWidgets hands on what createViewModels builds. [T] is the kind of item
 * the widgets report (doors). Written from its subclass.
 */
abstract class WarningSource<T, VM : Widget> : WidgetFactory {
    /**
     * Subclasses build their view models here from the configuration and the device, given the
     * scope that was passed to createWidgets.
     */
    abstract fun createViewModels(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<VM>

    /**
     * Returns the same list, typed as widgets, since VM is bounded by Widget.
     */
    override fun createWidgets(uiConfig: UiConfig, device: ServiceRegistry, viewModelScope: ViewModelScope): List<Widget> =
        createViewModels(uiConfig, device, viewModelScope)

    /**
     * The item's data refresh: the actions of the first trigger button in its tree (as the tank
     * factory reads it), or null when the item has none.
     */
    protected fun colorSourceFor(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        menu: BaseMenuItemConfig.MenuItemConfig,
    ): (suspend () -> Unit)? =
        menu.flatten().filterIsInstance<TriggerButtonConfig>().firstOrNull()?.runActions(device)

    /** [colorSourceFor] under the meter factory's name. */
    protected fun createColorSource(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        menu: BaseMenuItemConfig.MenuItemConfig,
    ): (suspend () -> Unit)? = colorSourceFor(uiConfig, device, menu)
}
