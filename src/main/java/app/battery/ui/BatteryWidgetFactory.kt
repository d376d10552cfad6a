/*
 * Builds the battery amperage widget from the UI configuration. createWidgets skips menus with
 * frequent updates enabled and finds the first visible item whose simple-text label id is in
 * supportedIds. It takes the first LabelConfig in that item's flattened tree and turns its text
 * into a value flow for the device. SafeStringFlowWrapper reduces that flow to strings or null and
 * hands it to AmperageViewModel; if any step finds nothing, an empty list is returned.
 */
package app.battery.ui

import app.bluetooth.session.ServiceRegistry
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.LabelConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.asFlow
import app.uiconfig2.UiConfig
import app.uiconfig2.ValueFilter
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object BatteryWidgetFactory : WidgetFactory {

    private val supportedIds: List<String> = listOf("acu4.0125")

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<Widget> {
        supportedIds.let { supportedIds ->
            uiConfig.gui.menu
                ?.filterNot { it.isFrequentUpdateEnabled }
                ?.flatMap { it.children }
                ?.flatMap { section ->
                    section.children
                        .filterNot { it.isHidden }
                        .filter { item ->
                            (item.primaryLabel as? SimpleText)?.textId?.let { supportedIds.contains(it) } ?: false
                        }
                        .filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
                        .filterNotNull()
                }
        }
            ?.firstOrNull()
            ?.let { config ->
                config.flatten().filterIsInstance<LabelConfig>().firstOrNull()
            }
            ?.let { config ->
                config.text.asFlow(device)
            }
            ?.let { flow ->
                flow.wrapWithSafeString()
            }
            ?.let { flow ->
                listOf(
                    AmperageViewModel(
                        amperageFlow = flow,
                        viewModelScope = viewModelScope
                    )
                )
            }?.let { widgets ->
                return widgets
            }

        // Reached when the menu is null, no item matches or the item has no LabelConfig, so at
        // most one widget is returned.
        return emptyList()
    }

    private fun Flow<Any?>.wrapWithSafeString(): Flow<String?> {
        return SafeStringFlowWrapper(this)
    }

    class SafeStringFlowWrapper(
        private val upstream: Flow<Any?>
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            upstream.collect(SafeStringCollector(collector))
        }

        class SafeStringCollector(private val downstream: FlowCollector<String?>) :
            FlowCollector<Any?> {

            // Non-string values become null; filtered-out strings become "-".
            override suspend fun emit(value: Any?) {
                // A null sent downstream makes AmperageViewModel report a loading state, so
                // non-string values show as loading rather than as a value.
                downstream.emit((value as? String)?.let { ValueFilter.excludeReserved(it) ?: "-" })
            }
        }
    }

}
