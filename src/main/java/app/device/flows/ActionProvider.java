/*
 * Declares getAction, through which an implementer supplies a Layer.
 */
package app.device.flows;

import app.uiconfig.resource.Layer;

public interface ActionProvider {
    Layer getAction();
}
