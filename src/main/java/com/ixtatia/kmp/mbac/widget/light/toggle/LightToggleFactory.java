/*
 * Wraps a list of lights in a LightToggleList, as an extension on KillSwitchDefaults, after
 * checking that both arguments are non-null.
 */
package com.ixtatia.kmp.mbac.widget.light.toggle;

import app.widget.model.KillSwitchDefaults;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class LightToggleFactory {
    public static final LightToggleList toLightToggleList(KillSwitchDefaults killSwitchDefaults, List lights) {
        Intrinsics.checkNotNullParameter(killSwitchDefaults, "<this>");
        Intrinsics.checkNotNullParameter(lights, "lights");
        return new LightToggleList(lights);
    }
}
