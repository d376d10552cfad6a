/*
 * Builds widgets from a parsed UiConfig, a ServiceRegistry and a ViewModelScope; WidgetRegistry
 * calls each factory.
 */
package app.widget.model;

import app.bluetooth.session.ServiceRegistry;
import app.uiconfig2.UiConfig;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import java.util.List;

public interface WidgetFactory {
  public List<Widget> createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope);
}
