/*
 * Builds at most one slide-out switch widget from a UI configuration. createWidgets searches the
 * menu for a visible item whose primary label is a SimpleText with a primary code. It takes the
 * first such item's labels, finds the one whose text has the position code, and uses the label
 * right after it. That label's text becomes a device flow wrapped in CodeMatchFlow, which turns
 * each emitted value into a slide-out state. If any lookup finds nothing, createWidgets returns an
 * empty list.
 */
package app.slideout

import app.bluetooth.session.ServiceRegistry
import app.menu.child.BaseMenuItemConfig.MenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.LabelConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.asFlow
import app.uiconfig2.UiConfig
import com.rickclephas.kmm.viewmodel.ViewModelScope
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
    Codes:
    Main function codes:
        slideout extended: acu1.0219
        slideout retracted: acu1.0219

    Detail config codes:
        slideout extended: acu1.0111
        slideout retracted: acu1.0112
 */

object SlideOutConfigProvider : WidgetFactory {
    
    private class CodeMatchFlow(
        private val upstream: Flow<Any?>
    ) :Flow<SlideOutState?> {

        override suspend fun collect(collector: FlowCollector<SlideOutState?>) {
            upstream.collect(internalCollector(collector))
        }

        private class internalCollector(
            private val downstream: FlowCollector<SlideOutState?>
        ):FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A string maps to the first state whose detail codes contain it, for example
                // "acu1.0111" to Extended. Any other string or a non-string value yields null,
                // which the view model treats as loading.
                val nextSlideOutState = if (value is String) {
                    SlideOutState.entries.firstOrNull {
                        SlideOutConfigProvider.acuCodes(it).contains(value)
                    }
                } else {
                    null
                }
                downstream.emit(nextSlideOutState)
            }
        }
    }

    private val primaryCodes = listOf(
        "acu1.0219",    // slideout extended & retracted
    )
    private val secondaryCodes = listOf(
        "acu1.0046", // slideout position
    )

    // detail codes reported for each slideout state
    private fun acuCodes(slideOutState: SlideOutState): List<String> =
        when (slideOutState) {
            SlideOutState.Extended -> listOf("acu1.0111")
            SlideOutState.Retracted -> listOf("acu1.0112")
        }

    private fun wrapWithMatch(
        flow: Flow<Any?>
    ): Flow<SlideOutState?> = CodeMatchFlow(flow)

    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<Widget> {
        // mechanical shelter systems main function
        val primaryLabelConfigs = ArrayList<MenuItemConfig>()
        // Only menu entries with frequent updates disabled are scanned, across the menu, layout
        // and child levels. A null menu leaves the list empty, so the function later returns no
        // widgets.
        uiConfig.gui.menu
            ?.filter { it.isFrequentUpdateEnabled.not() }
            ?.forEach { child ->
                child.children.forEach { layout ->
                    primaryLabelConfigs.addAll(
                        (
                            layout.children
                                .filter{!it.isHidden}
                                .filter{
                                    val primaryLabelText = it.primaryLabel
                                    if (primaryLabelText is SimpleText){
                                        return@filter primaryCodes.contains(primaryLabelText.textId)
                                    }
                                    return@filter false
                                }
                                .filterIsInstance<MenuItemConfig>()
                        )
                    )
                }
            }

        // Only the first matching item is used, cut down to its LabelConfig entries. If there is
        // none, no widgets are created.
        val container = primaryLabelConfigs
            .firstOrNull()
            ?.flatten()
            ?.filterIsInstance<LabelConfig>()
            ?:return emptyList()

        // mechanical shelter systems detail config: the label following the position label
        val detailLabelConfigs = container
            .firstOrNull{labelConfig ->
                val text = labelConfig.text
                if (text is SimpleText){
                    return@firstOrNull secondaryCodes.contains(text.textId)
                }
                return@firstOrNull false
            }
            ?.let{
                // indexOf finds the first equal label. For labels [A, position, B] this picks B.
                // If the position label is last, getOrNull gives null and the function returns an
                // empty list.
                container.getOrNull(container.indexOf(it) + 1)
            }
            ?:return emptyList()

        return listOf(
            SlideOutViewModel(
                viewModelScope = viewModelScope,
                slideOutStateFlow = wrapWithMatch(
                    detailLabelConfigs.text.asFlow(device),
                )
            )
        )
    }

}
