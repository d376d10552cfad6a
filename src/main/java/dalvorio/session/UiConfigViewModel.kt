/*
 * Turns a stream of devices into a list of widgets for the UI. Each device given to handleRequest
 * is stored, and the text kept in storage under that device's config file name is read on the IO
 * dispatcher into a state flow. That text is parsed into widgets. The default widget replaces the
 * result when no device is set, when parsing yields nothing or when it throws. The widget list is
 * exposed as a state flow, and each new value it takes also runs the callback given to
 * handleRequest.
 */
package dalvorio.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.acu3.ACUDevice
import app.acu3.AcuFileNamesKt.uiConfigFileName
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import storage.ConfigStorage
import storage.ConfigStorageProvider
import app.resources.AnalyticsEvents
import app.resources.UiConfigErrorKeys.INSTANCE as UiConfigErrorKeys
import app.widget.model.DefaultWidget
import app.widget.model.Widget
import app.widget.model.WidgetRegistry
import com.rickclephas.kmm.viewmodel.ViewModelScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import logging.Logs

class UiConfigViewModel(
    private val storage: ConfigStorage = ConfigStorageProvider.getStorage(),
    private val analyticManager: AnalyticsBridge = BridgeFactory.getBridge()
) : ViewModel(), SessionHandler {
    /**
     * Latest device from handleRequest. The parser reads it when text arrives, so a parse uses
     * whichever device is current at that moment.
     */
    private var uiConfig: ACUDevice? = null
    /**
     * Holds the text read from storage for the current device, and null while no device is set. As
     * a state flow it drops values equal to the current one, so reading unchanged text again
     * starts no new parse.
     */
    private val displayNameState = MutableStateFlow<String?>(null)

    private val parsedFlow: Flow<List<Widget>> =
        ParsedFlow(displayNameState, this).flowOn(Dispatchers.IO)

    /**
     * Starts as an empty list. WhileSubscribed runs the parsing only while something collects, and
     * the collector started in init keeps it collected for the life of viewModelScope.
     */
    private val uiState: StateFlow<List<Widget>> =
        parsedFlow.flowOn(EmptyCoroutineContext)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private var uiConfigCallback: () -> Unit = NoOpAction.instance

    /**
     * The initial empty list also reaches this collector, and if it comes before handleRequest
     * sets a callback, the no-op runs.
     */
    init {
        channel.onEach { uiConfigCallback() }.launchIn(viewModelScope)
    }

    override fun getChannel(): StateFlow<List<Widget>> =
        uiState

    override fun handleRequest(
        acuDeviceFlow: Flow<ACUDevice>,
        onUiConfigParsed: () -> Unit
    ) {
        // Set before collection starts, so the callback is in place for widgets built from the
        // first device.
        uiConfigCallback = onUiConfigParsed
        acuDeviceFlow.onEach {
            uiConfig = it
            refreshDisplayName()
        }.launchIn(viewModelScope)
    }

    /**
     * Reads storage again for the current device so newly downloaded text reaches the parser. With
     * no device the text becomes null and the widget list becomes empty.
     */
    override fun onUiConfigDownloaded() {
        viewModelScope.launch {
            refreshDisplayName()
        }
    }

    private suspend fun refreshDisplayName() {
        withContext(Dispatchers.IO) {
            displayNameState.value = uiConfig?.let { uiConfigFileName(it) }?.let { storage.read(it) }
        }
    }

    private fun trackErrorMessage(message: String) {
        analyticManager.logEvent(
            name = AnalyticsEvents.errorEvent,
            params = mapOf(UiConfigErrorKeys.widgetName to message)
        )
    }

    private fun trackWidgetList(widgetList: List<Widget>) {
        analyticManager.logEvent(
            name = AnalyticsEvents.widgetListEvent,
            params = mapOf(UiConfigErrorKeys.widgetName to widgetList)
        )
    }

    /**
     * Default callback, so list updates before handleRequest do nothing.
     */
    private class NoOpAction : () -> Unit {
        companion object {
            val instance = NoOpAction()
        }

        override fun invoke() = Unit
    }

    // Parses the stored UI config into widgets, falling back to the default widget
    private class ParsedFlow(
        private val upstream: Flow<String?>,
        private val viewModel: UiConfigViewModel
    ) : Flow<List<Widget>> {
        /**
         * Wraps the downstream collector so each upstream text is parsed before it is passed on.
         * This runs on the IO dispatcher because of the flowOn applied where the flow is built.
         */
        override suspend fun collect(collector: FlowCollector<List<Widget>>) {
            upstream.collect(ParsingCollector(collector, viewModel))
        }

        private class ParsingCollector(
            private val downstream: FlowCollector<List<Widget>>,
            private val viewModel: UiConfigViewModel
        ) : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                // Null text gives an empty list, and text with no device gives only the default
                // widget. Otherwise the registry result is used.
                val widgets: List<Widget> =
                    if (value == null) {
                        emptyList()
                    } else {
                        val device = viewModel.uiConfig
                        if (device == null) {
                            listOf(DefaultWidget.instance)
                        } else {
                            try {
                                val widgetList =
                                    WidgetRegistry.instance.loadWidgets(value, device, ViewModelScope(viewModel.viewModelScope))
                                // An empty result is logged and reported as a widget list event
                                // that holds the default widget, which is then shown instead.
                                if (widgetList.isEmpty()) {
                                    Logs.warning(
                                        "UiConfigViewModel",
                                        "Error while parsing UI-Config. WidgetList is empty."
                                    )
                                    viewModel.trackWidgetList(listOf(DefaultWidget.instance))
                                    listOf(DefaultWidget.instance)
                                } else {
                                    widgetList
                                }
                            } catch (e: Exception) {
                                Logs.error("UiConfigViewModel", "Could not parse uiconfig", e)
                                // A null exception message is reported as the text "null".
                                viewModel.trackErrorMessage(e.message.toString())
                                listOf(DefaultWidget.instance)
                            }
                        }
                    }
                downstream.emit(widgets)
            }
        }
    }

    companion object
}
