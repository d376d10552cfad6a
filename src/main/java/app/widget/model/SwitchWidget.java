package app.widget.model;

import kotlinx.coroutines.flow.StateFlow;

import app.resources.ColorRole;
import app.resources.FormattedResource;
import app.resources.StringResource;

/*
 * Switch Widget
 *
 */
public interface SwitchWidget extends Widget {

    /**
     * Consumes
     */
    StateFlow getState();

    StringResource getTitle();

    /**
     * The checked flag lives on the widget, not in SwitchWidgetState, so it can change apart from
     * label, visibility, enabled flag and icon.
     */
    boolean isChecked();

    interface SwitchWidgetState {
        FormattedResource getLabel();

        boolean isVisible();

        boolean isEnabled();

        ColorRole getIcon();
    }

}
