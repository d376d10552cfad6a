/*
 * Forwards the title, the untyped element list, the loading flag, the composer and the change mask
 * unchanged. The raw List leaves the element types unchecked at this call.
 */
package ui.component;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.resources.StringResource;

/**
 * The name the coolbox detail screen calls the titled radio group section by: RadioButtonGroup's
 * RadioButtonGroupSection (same parameters and masks).
 */
public final class RadioButtonGroupKt {
    private RadioButtonGroupKt() {
    }

    public static void RadioButtonGroupSection(StringResource title, List elements, boolean loading, Composer composer, int changed) {
        RadioButtonGroup.RadioButtonGroupSection(title, elements, loading, composer, changed);
    }
}
