package app.widget.model;

import kotlinx.coroutines.flow.StateFlow;

import app.resources.ColorRole;
import app.resources.ColorToken;
import app.resources.FormattedResource;

/*
 * Action Widget
 *
 */
public interface ActionWidget extends Widget {

    /**
     * State is exposed as a flow; its entries carry the label, action and enabled flag.
     */
    StateFlow getState();

    ColorRole getIcon();

    /**
     * Per-emission snapshot; the icon lives on the widget itself, not here.
     */
    interface ActionWidgetState {
        FormattedResource getLabel();

        ColorToken getAction();

        boolean isEnabled();
    }

}
