/*
 * Builds at most one MeterViewModel from a UiConfig layout, anchored on the first visible menu
 * item whose primary label id is in primaryIds. That item's action becomes primaryFlow, and a
 * color source is attached, but both only when the item allows data refresh. The item's nested
 * visible labels are searched for the secondary and tertiary ids. The flows their texts produce
 * pass through wrapping collectors that turn each String into a display value and anything else
 * into null. If no matching item exists, an empty list is returned.
 */
package app.meter

import app.bluetooth.session.ServiceRegistry
import app.menu.child.BaseMenuItemConfig
import app.menu.child.flatten
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.uiconfig.detail.LabelConfig
import app.uiconfig.resource.PatternText
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.asFlow
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import app.uiconfig2.ValueFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uiconfig.binding.TextStatusBinding

/**
 * ModuleFlowFactory - FlowFactory 구현
 *
 * 모듈별 특수 데이터 소스 처리:
 * - acu1.0041: primaryFlow (action → valueFlow 연결)
 * - acu1.0335: secondaryFlow (키 매핑 지원)
 * - acu1.0334: tertiaryFlow
 */
object ModuleFlowFactory : FlowFactory() {

    private val primaryIds = listOf("acu1.0041")
    private val secondaryIds = listOf("acu1.0335")
    private val tertiaryIds = listOf("acu1.0334")

    // secondaryFlow 키 매핑 (키 → StringResource)
    private val labelsByKey: Map<String, StringResource> = mapOf(
        "acu4.0017" to ResourceKeys.auxbatteryAmperagePowerPlugged,
        "acu3.0362" to ResourceKeys.auxbatteryAmperageCharging
    )

    private fun wrapWithKeyMapping(flow: Flow<Any?>): Flow<Any?> = KeyMappingFlow(flow)

    /**
     * Cold wrapper: each collect of it collects upstream once, routing every value through
     * KeyMappingCollector.
     */
    private class KeyMappingFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(KeyMappingCollector(collector))
        }

        private class KeyMappingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            /**
             * A String that is a key of labelsByKey emits its StringResource, so "acu4.0017"
             * becomes auxbatteryAmperagePowerPlugged. Any other String emits the excludeReserved
             * result, or "-" if that is null. Non-String values, null included, emit null.
             */
            override suspend fun emit(value: Any?) {
                downstream.emit(
                    when (value) {
                        is String -> labelsByKey[value] ?: ValueFilter.excludeReserved(value) ?: "-"
                        else -> null
                    }
                )
            }
        }
    }

    /**
     * Only the first condition is inspected, and its output must be a PatternText; an empty
     * condition list or any other output type yields null.
     */
    private fun firstConditionTextId(binding: TextStatusBinding.IfConditionsBinding): String? {
        return (binding.ifConditions.firstOrNull()?.output as? PatternText)?.textId
    }

    /**
     * IfTrueFalse texts are identified only by their ifFalse branch. tertiaryTextId below does not
     * accept IfTrueFalse at all, so such a label can never match the tertiary id.
     */
    private fun secondaryTextId(label: LabelConfig): String? {
        return when (val text = label.text) {
            is TextStatusBinding.IfConditionsBinding -> firstConditionTextId(text)
            is TextStatusBinding.IfTrueFalseBinding -> (text.ifFalse as? PatternText)?.textId
            is PatternText -> text.textId
            else -> null
        }
    }

    private fun tertiaryTextId(label: LabelConfig): String? {
        return when (val text = label.text) {
            is TextStatusBinding.IfConditionsBinding -> firstConditionTextId(text)
            is PatternText -> text.textId
            else -> null
        }
    }

    private fun wrapWithDefaultLabel(flow: Flow<Any?>): Flow<Any?> = DefaultLabelFlow(flow)

    /**
     * Same cold wrapping as KeyMappingFlow, but without the key lookup.
     */
    private class DefaultLabelFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(DefaultLabelCollector(collector))
        }

        private class DefaultLabelCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            /**
             * Strings emit the excludeReserved result, or "-" when it is null; every non-String
             * emits null.
             */
            override suspend fun emit(value: Any?) {
                downstream.emit(
                    when (value) {
                        is String -> ValueFilter.excludeReserved(value) ?: "-"
                        else -> null
                    }
                )
            }
        }
    }

    override fun createViewModels(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope
    ): List<MeterViewModel> {
        // acu1.0041:
        // primaryFlow: action → valueFlow
        // dataRefreshPossible == true일 때만 연결
        //
        // 각 그룹의 섹션 아이템 중 primaryLabel이 primaryIds에 해당하는 메뉴 아이템을 찾음
        val primaryItems = uiConfig.layout.children
            ?.filter { !it.isFrequentUpdateEnabled  }
            ?.flatMap { group ->
                group.children.flatMap { section ->
                    section.items.filter {
                        // Groups with isFrequentUpdateEnabled were already dropped above. A null
                        // children list yields an empty result through orEmpty. Items that are not
                        // MenuItemConfig are discarded even when their label matches.
                        !it.isHidden &&
                                ((it.primaryLabel as? SimpleText)?.textId in primaryIds)
                    }.filterIsInstance<BaseMenuItemConfig.MenuItemConfig>()
                }
            }
            .orEmpty()

        // Only the first match across all groups is used; later matches are ignored.
        val primaryItem = primaryItems.firstOrNull() ?: return emptyList()

        // A dataRefreshPossible of null counts as false, so primaryFlow stays null unless it is
        // explicitly true.
        val primaryFlow: Flow<Any?>? = primaryItem.action?.toFlow(device)?.takeIf {
            primaryItem.dataRefreshPossible == true
        }
        // createColorSource is always called; its result is discarded when refresh is not
        // possible.
        val colorSource = createColorSource(uiConfig, device, primaryItem).takeIf {
            primaryItem.dataRefreshPossible == true
        }

        // 중첩 구조 내의 라벨들 처리
        val allLabels: List<LabelConfig> = primaryItem
            .flatten()
            .filter {
                !it.isHidden
            }
            .filterIsInstance<LabelConfig>()

        // acu1.0335:
        // secondaryFlow: IfConditions / IfTrueFalse / PatternText 텍스트 지원
        val secondaryLabel = allLabels.find { secondaryTextId(it) in secondaryIds }

        // acu1.0334:
        // tertiaryFlow: IfConditions / PatternText 텍스트 지원
        val tertiaryLabel = allLabels.find { tertiaryTextId(it) in tertiaryIds }

        // A missing label or a null text leaves the raw flow null, and the wrapped flow then stays
        // null as well.
        val rawSecondaryFlow = secondaryLabel?.text?.asFlow(device)
        val secondaryFlow = rawSecondaryFlow?.let { wrapWithKeyMapping(it) }
        val rawTertiaryFlow = tertiaryLabel?.text?.asFlow(device)
        val tertiaryFlow = rawTertiaryFlow?.let { wrapWithDefaultLabel(it) }

        val viewModel =
            MeterViewModel(
                secondaryFlow = secondaryFlow,
                tertiaryFlow = tertiaryFlow,
                primaryFlow = primaryFlow,
                colorSource = colorSource,
                viewModelScope = viewModelScope
            )

        // The single-element list follows from the firstOrNull selection above.
        return listOf(viewModel)
    }
}
