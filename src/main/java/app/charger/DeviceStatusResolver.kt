/*
 * Builds at most one ChargerViewModel from a UI config. It first finds a single menu item, marked
 * by a known label text id, among the groups that are not set for frequent updates. Within that
 * item it picks an optional toggle button and label nodes whose texts match fixed status text ids.
 * Each label's device-bound text flow is wrapped in a small Flow class that turns emitted strings
 * into enum values. The same id tables both select the labels and decode their values, so editing
 * an id changes both.
 */
package app.charger

import app.bluetooth.session.ServiceRegistry
import app.charger.ChargerViewModel.ActiveState
import app.charger.ChargerViewModel.ErrorStatus
import app.charger.ChargerViewModel.InterferenceState
import app.charger.ChargerViewModel.Mode
import app.charger.ChargerViewModel.SilentStatus
import app.charger.ChargerViewModel.SolarState
import app.menu.child.BaseMenuItemConfig.MenuItemConfig
import app.menu.child.flatten
import app.uiconfig.detail.LabelConfig
import app.uiconfig.detail.ToggleButtonConfig
import app.uiconfig.resource.SimpleText
import app.uiconfig.resource.asFlow
import app.uiconfig.resource.textsOf
import app.uiconfig.resource.toFlow
import app.uiconfig2.UiConfig
import app.uiconfig2.ValueFilter
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import com.rickclephas.kmm.viewmodel.ViewModelScope as CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uiconfig.binding.dispatchAll

object DeviceStatusResolver : WidgetFactory {
    /**
     * Only a SimpleText primary label's textId is compared, so labels of other text types never
     * match.
     */
    private val knownCodes = listOf("acu4.0124")
    override fun createWidgets(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: CoroutineScope,
    ): List<Widget> {
        val children = mutableListOf<MenuItemConfig>()
        // A null group list collects nothing. Only the children of each group child are checked,
        // not deeper nodes.
        uiConfig.content
            .groups
            ?.filter { !it.isFrequentUpdateEnabled }
            ?.forEach { group ->
                group.children
                    .flatMap { it.children }
                    .filter { !it.isHidden }
                    .filter { (it.primaryLabel as? SimpleText)?.textId in knownCodes }
                    .filterIsInstance<MenuItemConfig>()
                    .also { children.addAll(it.toList()) }
            }
        // Both zero and several matching items return an empty list, so nothing is built.
        val code = children.singleOrNull() ?: return emptyList()
        // These nodes only feed the button lookup; the label searches below flatten again without
        // dropping hidden nodes.
        val flatNodes = code.flatten().filter { !it.isHidden }
        // Two or more toggle buttons give null, the same as none.
        val button = flatNodes.filterIsInstance<ToggleButtonConfig>().singleOrNull()
        button?.createWidget(device)
        // Silent sends the button's whenFalse endpoints (its on actions), every other mode its whenTrue ones.
        // Without a button, nothing is sent.
        val flow: suspend (Mode) -> Unit = { state ->
            val endpoints = if (state == Mode.Silent) button?.whenFalse else button?.whenTrue
            endpoints?.dispatchAll(device)
        }
        // Null when there is no button or the button has no indicator, so the view model then gets
        // no active-state flow.
        val silentFlow = button?.indicator?.toFlow(device)?.let(::SilentFlow)
        // The result text label is the first one that shows none of the known status texts.
        val silentLabel =
            code.flatten().filterIsInstance<LabelConfig>().find {
                // A label is excluded if any of its texts is one of the Active, On or Error ids.
                // For example, a label whose only text is "acu4.0127" is skipped, while one whose
                // texts match none of these ids is chosen.
                !(
                    it.text.textsOf().any { it in interferenceMessages(InterferenceState.Active) } ||
                        it.text.textsOf().any { it in stateMessages(SolarState.Active) } ||
                        it.text.textsOf().any { it in onOffMessages(SilentStatus.On) } ||
                        it.text.textsOf().any { it in activeMessages(ActiveState.Active) } ||
                        it.text.textsOf().any { it in errorMessages(ErrorStatus.Error) }
                )
            }
        // The first label showing the solar Active id; its values are decoded to SolarState by
        // ActiveStateFlow.
        val zxc = code.flatten().filterIsInstance<LabelConfig>().find {
            it.text.textsOf().any { it in stateMessages(SolarState.Active) }
        }
        val error =
            code.flatten().filterIsInstance<LabelConfig>().find {
                it.text.textsOf().any {
                    it in errorMessages(ErrorStatus.Error)
                }
            }
        // With one or two interference labels, the first is used; three or more give null, and so
        // do zero.
        val interference =
            code.flatten()
                .filterIsInstance<LabelConfig>()
                .filter { it.text.textsOf().any { it in interferenceMessages(InterferenceState.Active) } }
                .let {
                    if (it.size == 1 || it.size == 2) it[0] else null
                }
        // Set only when exactly two interference labels exist. activeMessages lists the same ids
        // as interferenceMessages for Active and Inactive, so ActiveInactiveFlow can decode this
        // label's texts.
        val aaa =
            code.flatten()
                .filterIsInstance<LabelConfig>()
                .filter { it.text.textsOf().any { it in interferenceMessages(InterferenceState.Active) } }
                .let {
                    if (it.size == 2) it[1] else null
                }
        val onOff =
            code.flatten().filterIsInstance<LabelConfig>().find {
                it.text.textsOf().any { it in onOffMessages(SilentStatus.On) }
            }
        // The view model is built if at least one part was found; every missing part is passed as
        // null.
        val results =
            if (
                button != null ||
                silentLabel != null ||
                zxc != null ||
                interference != null ||
                onOff != null ||
                aaa != null ||
                error != null
            ) {
                listOf(
                    ChargerViewModel(
                        selectedMode = flow,
                        scope = viewModelScope,
                        resultText =
                            silentLabel?.text?.asFlow(device)?.let(::ResultTextFlow),
                        isActiveFlow = silentFlow,
                        start = button?.action?.toFlow(device),
                        solarState = zxc?.text?.asFlow(device)?.let(::ActiveStateFlow),
                        interference = interference?.text?.asFlow(device)?.let(::InterferenceFlow),
                        onOff = onOff?.text?.asFlow(device)?.let(::OnOffFlow),
                        activeState = aaa?.text?.asFlow(device)?.let(::ActiveInactiveFlow),
                        errorStatus = error?.text?.asFlow(device)?.let(::ErrorCodeFlow),
                    ),
                )
            } else {
                emptyList()
            }
        return results
    }

    /**
     * NoError has no ids, so lookup can never produce it; ErrorCodeFlow reaches NoError only
     * through its non-"acu" branch.
     */
    private fun errorMessages(error: ErrorStatus): List<String> {
        return when (error) {
            ErrorStatus.Error -> listOf("acu4.0123")
            ErrorStatus.NoError -> emptyList()
        }
    }

    /**
     * Used both to exclude labels from the result text and, through OnOffFlow, to turn a label's
     * string back into a SilentStatus.
     */
    private fun onOffMessages(silent: SilentStatus): List<String> {
        return when (silent) {
            SilentStatus.On -> listOf("acu4.0143")
            SilentStatus.Off -> listOf("acu4.0142")
        }
    }

    private fun activeMessages(active: ActiveState): List<String> {
        return when (active) {
            ActiveState.Active -> listOf("acu4.0112")
            ActiveState.Inactive -> listOf("acu4.0126")
        }
    }

    /**
     * Active's id selects the solar label; both ids are used when ActiveStateFlow decodes its
     * values.
     */
    private fun stateMessages(state: SolarState): List<String> {
        return when (state) {
            SolarState.Active -> listOf("acu4.0127")
            SolarState.Inactive -> listOf("acu4.0128")
        }
    }

    /**
     * Active and Inactive reuse the ids from activeMessages, and Interference has its own id, so
     * InterferenceFlow can decode all three.
     */
    private fun interferenceMessages(state: InterferenceState): List<String> {
        return when (state) {
            InterferenceState.Active -> listOf("acu4.0112")
            InterferenceState.Inactive -> listOf("acu4.0126")
            InterferenceState.Interference -> listOf("acu4.0113")
        }
    }

    /**
     * A non-String value emits null. A string for which ValueFilter.excludeReserved returns null
     * is shown as "-".
     */
    private class ResultTextFlow(private val source: Flow<*>) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect { value ->
                val text =
                    (value as? String)?.let { ValueFilter.excludeReserved(it) ?: "-" }
                collector.emit(text)
            }
        }
    }

    /**
     * Maps the indicator's Boolean to a mode: true gives Silent, false gives Normal, and null
     * passes through. The source is expected to emit only Boolean or null.
     */
    private class SilentFlow(private val source: Flow<*>) : Flow<Mode?> {
        override suspend fun collect(collector: FlowCollector<Mode?>) {
            source.collect { value ->
                val mode =
                    when (value as Boolean?) {
                        true -> Mode.Silent
                        false -> Mode.Normal
                        null -> null
                    }
                collector.emit(mode)
            }
        }
    }

    /**
     * Decodes by reverse lookup in stateMessages: "acu4.0128" becomes Inactive, and any other
     * string or non-string value becomes null.
     */
    private class ActiveStateFlow(
        private val source: Flow<*>,
    ) : Flow<SolarState?> {
        override suspend fun collect(collector: FlowCollector<SolarState?>) {
            source.collect { value ->
                val text =
                    (value as? String)?.let { text ->
                        SolarState.entries.find { text in stateMessages(it) }
                    }
                collector.emit(text)
            }
        }
    }

    /**
     * Reverse lookup in interferenceMessages: "acu4.0113" becomes Interference, and strings not in
     * the table become null.
     */
    private class InterferenceFlow(private val source: Flow<*>) : Flow<InterferenceState?> {
        override suspend fun collect(collector: FlowCollector<InterferenceState?>) {
            source.collect { value ->
                val text =
                    (value as? String)?.let { text ->
                        InterferenceState.entries.find { text in interferenceMessages(it) }
                    }
                collector.emit(text)
            }
        }
    }

    /**
     * "acu4.0142" becomes Off and "acu4.0143" becomes On; anything else emits null.
     */
    private class OnOffFlow(private val source: Flow<*>) : Flow<SilentStatus?> {
        override suspend fun collect(collector: FlowCollector<SilentStatus?>) {
            source.collect { value ->
                val text =
                    (value as? String)?.let { text ->
                        SilentStatus.entries.find { text in onOffMessages(it) }
                    }
                collector.emit(text)
            }
        }
    }

    /**
     * Reverse lookup in activeMessages, so "acu4.0112" becomes Active and "acu4.0126" becomes
     * Inactive.
     */
    private class ActiveInactiveFlow(private val source: Flow<*>) : Flow<ActiveState?> {
        override suspend fun collect(collector: FlowCollector<ActiveState?>) {
            source.collect { value ->
                val text =
                    (value as? String)?.let { text ->
                        ActiveState.entries.find { text in activeMessages(it) }
                    }
                collector.emit(text)
            }
        }
    }

    /**
     * A value whose string form does not start with "acu", including null (whose toString is
     * "null"), emits NoError. "acu4.0123" emits Error, and other "acu" strings emit null.
     */
    private class ErrorCodeFlow(private val source: Flow<*>) : Flow<ErrorStatus?> {
        override suspend fun collect(collector: FlowCollector<ErrorStatus?>) {
            source.collect { value ->
                val text =
                    if (value.toString().startsWith("acu")) {
                        (value as? String)?.let { text ->
                            ErrorStatus.entries.find { text in errorMessages(it) }
                        }
                    } else {
                        ErrorStatus.NoError
                    }
                collector.emit(text)
            }
        }
    }
}
