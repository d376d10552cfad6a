package app.light;

import M9.N;

import app.widget.model.Widget;

import app.resources.ColorRole;

import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLight;

import kotlin.jvm.internal.Intrinsics;

public interface LightDevice extends Widget {
    N getState();

    void reset();

    ColorRole getIcon();

    public interface DeviceState {
        boolean isAvailable();

        boolean isColored();

        boolean isDimmed();

        boolean isOn();

        abstract class DeviceStateDefaults {
            /**
             * A light counts as active when it is dimmed, or while a brightness or colour change
             * is still loading. isOn is never consulted. For BrightnessLightState, a pendingOn
             * that matches Boolean.TRUE also counts, so a null or false pendingOn does not. Any
             * other state type relies on isDimmed alone.
             */
            public static boolean isActive(DeviceState state) {
                if (state instanceof BrightnessLight.BrightnessLightState) {
                    if (((BrightnessLight.BrightnessLightState) state).isDimmed() || ((BrightnessLight.BrightnessLightState) state).isBrightnessLoading()) {
                        return true;
                    }
                    return Intrinsics.areEqual(((BrightnessLight.BrightnessLightState) state).getPendingOn(), Boolean.TRUE);
                } else if (!(state instanceof ColorLight.UiState)) {
                    return state.isDimmed();
                } else {
                    if (((ColorLight.UiState) state).isDimmed() || ((ColorLight.UiState) state).isColorLoading()) {
                        return true;
                    }
                    return false;
                }
            }
        }
    }
}
