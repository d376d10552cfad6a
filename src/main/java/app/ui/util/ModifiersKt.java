/*
 * Composable Modifier helpers that add a layout behavior only when a flag is set and otherwise
 * return the incoming modifier unchanged. optionalMaxHeight adds an intrinsic maximum height.
 * optionalVerticalScroll adds vertical scrolling with its own remembered scroll state.
 */
package app.ui.util;

import androidx.compose.foundation.layout.IntrinsicKt;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModifiersKt {
    public static final Modifier optionalMaxHeight(Modifier modifier, boolean enabled, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        composer.startReplaceableGroup(-390321417);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-390321417, i, -1, "com.example.app.ui.util.optionalMaxHeight (Modifiers.kt:19)");
        }
        if (enabled) {
            // IntrinsicSize.Max sizes the element to the largest intrinsic height of its content,
            // so children can be measured against one shared height.
            modifier = IntrinsicKt.height(modifier, IntrinsicSize.Max);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return modifier;
    }

    public static final Modifier optionalVerticalScroll(Modifier modifier, boolean enabled, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        composer.startReplaceableGroup(946679521);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(946679521, i, -1, "com.example.app.ui.util.optionalVerticalScroll (Modifiers.kt:10)");
        }
        if (enabled) {
            // The scroll state is remembered only while enabled is true, so turning it off and on
            // again starts back at position 0. Scrolling is switched on, with the default fling
            // behavior and no reversed direction.
            modifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return modifier;
    }
}
