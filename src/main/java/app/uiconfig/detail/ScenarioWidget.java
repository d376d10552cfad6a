/*
 * Extends ActionProvider with a scenario title, the current scenario node, and a factory that
 * builds a SliderRange from a ServiceRegistry.
 */
package app.uiconfig.detail;

import app.bluetooth.session.ServiceRegistry;
import app.device.flows.ActionProvider;
import app.slider.SliderRange;
import app.uiconfig.resource.Node;
import app.uiconfig.resource.TextResourceBase;

public interface ScenarioWidget extends ActionProvider {
  TextResourceBase getTitle();

  Node getCurrentScenario();

  SliderRange createViewModel(ServiceRegistry registry);
}
