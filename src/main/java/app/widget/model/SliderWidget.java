package app.widget.model;

import kotlinx.coroutines.flow.StateFlow;

import app.resources.ColorRole;
import app.resources.FormattedStringResource;
import app.resources.StringResource;
import app.slider.SliderRange;

import kotlin.collections.CollectionsKt;

/*
 * Slider Widget
 *
 */
public interface SliderWidget extends Widget {

    /**
     * Consumes
     */
    StateFlow getState();

    /**
     * Step handlers; SliderWidgetHelper decides when a step is possible.
     */
    void onIncrement();

    void onDecrement();

    StringResource getTitle();

    boolean isValueValid(int value);

    boolean isAllowed(int value);

    FormattedStringResource getValueLabel(int value);

    StringResource getValueText();

    boolean isEnabled();

    boolean isOn();

    boolean isAvailable();

    StringResource getSubtitle();

    ColorRole getIcon();

    /**
     * The flow's current value must be of this type; SliderWidgetHelper casts it without checking.
     */
    interface SliderValueState {
        int getValue();

        boolean isDecrementable();

        boolean isIncrementable();

        boolean isEditable();

        SliderRange.State getRange();
    }

    /**
     * Every method re-reads the flow's current value on each call, so results reflect the newest
     * emission.
     */
    abstract class SliderWidgetHelper {
        /**
         * True only when amount is above the range minimum and the state is editable; with min 0,
         * amount 1 passes if editable. The state is read twice, so an emission in between can mix
         * two values.
         */
        public static boolean canIncrement(SliderWidget sliderWidget, int amount) {
            return amount > ((SliderValueState) sliderWidget.getState().getValue()).getRange().getMin()
                && ((SliderValueState) sliderWidget.getState().getValue()).isEditable();
        }

        /**
         * True only when amount is below the range maximum and the state is editable; with max 10,
         * amount 10 fails.
         */
        public static boolean canDecrement(SliderWidget sliderWidget, int amount) {
            return amount < ((SliderValueState) sliderWidget.getState().getValue()).getRange().getMax()
                && ((SliderValueState) sliderWidget.getState().getValue()).isEditable();
        }

        /**
         * Formats the subtitle with the given value as its only argument.
         */
        public static FormattedStringResource createValueLabel(SliderWidget sliderWidget, int value) {
            // With value 42 the single argument is the string "42".
            return new FormattedStringResource(sliderWidget.getSubtitle(), CollectionsKt.listOf(new String[]{String.valueOf(value)}));
        }

        /**
         * Checks the value currently in state, not a proposed one.
         */
        public static boolean isCurrentAllowed(SliderWidget sliderWidget) {
            return sliderWidget.isAllowed(((SliderValueState) sliderWidget.getState().getValue()).getValue());
        }

        public static boolean isCurrentValid(SliderWidget sliderWidget) {
            return sliderWidget.isValueValid(((SliderValueState) sliderWidget.getState().getValue()).getValue());
        }
    }
}
