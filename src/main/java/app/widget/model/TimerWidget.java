package app.widget.model;

import kotlinx.coroutines.flow.StateFlow;

import app.resources.ColorRole;
import app.resources.StringResource;

/*
 * Timer Widget
 *
 */
public interface TimerWidget extends Widget {

    /**
     * One flow carries visibility, enabled flag and active flag together.
     */
    StateFlow getState();

    /**
     * A single callback serves both starting and stopping.
     */
    void onStartStop();

    StringResource getTitle();

    ColorRole getIcon();

    interface TimerWidgetState {
        boolean isVisible();

        boolean isEnabled();

        boolean isActive();
    }
}
