package i5

import app.bluetooth.session.ServiceRegistry
import app.uiconfig2.UiConfig
import app.widget.model.Widget
import app.widget.model.WidgetFactory
import com.rickclephas.kmm.viewmodel.ViewModelScope

/**
 * A widget factory whose widgets are view models (the tank factory): createWidgets hands on what
 * createViewModels builds. Written from its subclass.
 */
abstract class StatusWidgetFactory : WidgetFactory {
    abstract fun createViewModels(
        uiConfig: UiConfig,
        device: ServiceRegistry,
        viewModelScope: ViewModelScope,
    ): List<Widget>

    override fun createWidgets(uiConfig: UiConfig, device: ServiceRegistry, viewModelScope: ViewModelScope): List<Widget> =
        createViewModels(uiConfig, device, viewModelScope)
}
