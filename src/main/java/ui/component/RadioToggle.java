/*
 * Draws a single radio indicator image: the selected icon or an unselected image, fully opaque
 * only when enabled is TRUE and at half opacity otherwise. Modifier, selected and enabled can each
 * be defaulted through the $default mask. Their change state is folded into the changed flags so
 * the call can be skipped when nothing changed. A restart lambda re-runs the call with the same
 * arguments when its scope recomposes.
 */
package ui.component;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.ui.image.ResExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ImageResourceKt;
import app.resources.IconResources;
import app.resources.ColorRole;

public abstract class RadioToggle {
    public static final void RadioToggleContent(Modifier modifier, boolean selected, Boolean enabled, Composer composer, int $changed, int $default) {
        int changed = $changed;
        Composer $composer = composer.startRestartGroup(2009098952);
        int defaultModifier = $default & 1;
        // A defaulted modifier sets the modifier bits to 6 without asking the composer. Otherwise,
        // when the caller left those bits at 0, composer.changed(modifier) picks 4 or 2.
        if (defaultModifier != 0) {
            changed = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            changed = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            changed |= 0x30;
        } else if (($changed & 0x70) == 0) {
            changed |= $composer.changed(selected) ? 32 : 16;
        }
        int defaultEnabled = $default & 4;
        Boolean enabledValue;
        // The same pattern applies to enabled, with 0x180, 256 or 128. enabledValue starts as the
        // argument in every branch and is replaced only after the skip test.
        if (defaultEnabled != 0) {
            changed |= 0x180;
            enabledValue = enabled;
        } else if (($changed & 0x380) == 0) {
            enabledValue = enabled;
            changed |= $composer.changed(enabled) ? 256 : 128;
        } else {
            enabledValue = enabled;
        }
        // Skips only when the combined flags equal 146 and the composer allows it; the defaults
        // below are then not applied.
        if ((changed & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultEnabled != 0) {
                // A defaulted enabled becomes null, which the alpha check treats like FALSE,
                // giving 0.5 opacity.
                enabledValue = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2009098952, changed, -1, "com.example.app.ui.component.RadioToggle (RadioToggle.kt:20)");
            }
            ColorRole image;
            // Each branch opens its own replaceable group with a distinct key, and only the
            // unselected branch calls a composable, ResExtKt.radioUnselectedImage. Flipping
            // selected therefore swaps groups instead of misaligning slots. The single end call
            // after painterResource closes whichever group was opened.
            if (selected) {
                $composer.startReplaceableGroup(-685921648);
                image = IconResources.INSTANCE.getRadioSelected();
            } else {
                $composer.startReplaceableGroup(-685921600);
                image = ResExtKt.radioUnselectedImage(IconResources.INSTANCE, $composer, 8);
            }
            Painter painter = ImageResourceKt.painterResource(image, $composer, 8);
            $composer.endReplaceableGroup();
            // Dimmed unless explicitly enabled
            ImageKt.Image(painter, "toggle button", Modifier.Companion.then(modifier), null, null,
                    Intrinsics.areEqual(enabledValue, Boolean.TRUE) ? 1.0F : 0.5F, null, $composer, 56, 88);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured after default substitution, so a restart passes Modifier.Companion for a
        // defaulted modifier; the unchanged $default mask is passed too.
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Also captured after substitution, so a defaulted enabled reaches the restart as
            // null.
            Boolean restartEnabled = enabledValue;
            // Re-runs this composable when its scope is recomposed
            final class ToggleRestart extends Lambda implements Function2 {
                ToggleRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    RadioToggle.RadioToggleContent(restartModifier, selected, restartEnabled, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ToggleRestart());
        }
    }
}
