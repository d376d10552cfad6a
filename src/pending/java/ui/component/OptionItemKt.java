/*
 * Draws a radio-style toggle icon, converted to a painter: the checked icon when selected,
 * otherwise the icon from getRadioUnselectedImage. The icon is fully opaque only when enabled is
 * exactly Boolean.TRUE. False, or the null that a defaulted enabled becomes, dims it to alpha 0.5.
 */
package ui.component;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import extension.ImageResExtKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.util.ImageResourceKt;
import app.resources.IconResources;
import theme.ImageRes;

public abstract class OptionItemKt {
    /**
     * The slots are modifier 14, selected 112 and enabled 896. Defaults bit 1 replaces the
     * modifier with Modifier.Companion and bit 4 sets enabled to null, while bit 2 only marks the
     * selected slot.
     */
    public static final void OptionItem(Modifier modifier, final boolean selected, Boolean enabled, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Composer restartGroup = composer.startRestartGroup(-61018886);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restartGroup.changed(currentModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(selected) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.changed(enabled) ? 256 : 128;
        }
        // With all three arguments unchanged, dirty is 2 | 16 | 128 = 146, the value the 731 mask
        // must match for a skip.
        if ((dirty & 731) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-61018886, dirty, -1, "com.example.app.ui.component.OptionItem (OptionItem.kt:20)");
            }
            ImageRes icon;
            // Each branch opens a group with its own key, so switching between selected and
            // unselected replaces the group's slots instead of reusing the other branch's. The
            // single end after toPainter closes whichever group was opened.
            if (selected) {
                restartGroup.startReplaceableGroup(812491496);
                icon = IconResources.INSTANCE.getRadioChecked();
            } else {
                restartGroup.startReplaceableGroup(812491543);
                icon = ImageResExtKt.getRadioUnselectedImage(IconResources.INSTANCE, restartGroup, 8);
            }
            Painter painter = ImageResourceKt.toPainter(icon, restartGroup, 8);
            restartGroup.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            // The changed flags 56 mark the painter slot 8 and the description static. Defaults 88
            // = 8 | 16 | 64 leave alignment, content scale and color filter at their defaults
            // while alpha is passed.
            ImageKt.Image(painter, "toggle button", companion.e(modifier), null, null, Intrinsics.areEqual(enabled, Boolean.TRUE) ? 1.0f : 0.5f, null, restartGroup, 56, 88);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            // Captures enabled after defaulting, so a defaulted call reruns with null, which the
            // unchanged defaults mask would produce again anyway.
            final Boolean restartEnabled = enabled;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void b(Composer nextComposer, int ignored) {
                    OptionItemKt.OptionItem(restartModifier, selected, restartEnabled, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    b((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
