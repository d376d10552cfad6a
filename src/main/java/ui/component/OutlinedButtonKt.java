/*
 * Wraps the Material outlined button with a fixed look: full width, height wrapped to its content
 * and centered vertically, 2 Dp rounded corners and a 1 Dp semi-dark-gray border. Theme colors are
 * used for the background, the content and the disabled content. Callers supply the content slot
 * and may pass a modifier, a click action and an enabled flag. Defaulted values are resolved
 * before the Material call.
 */
package ui.component;

import app.ui.screen.NoOpAction;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.util.ColorResourcesKt;
import app.resources.ThemeColors;

public abstract class OutlinedButtonKt {
    /**
     * Defaults: modifier falls back to the companion, onClick to EmptyAction.INSTANCE, enabled to
     * true. The slots are modifier 14, onClick 112, enabled 896 and content 7168. The 5851 and
     * 1170 masks apply the same skip test as the other components across four slots.
     */
    public static final void OutlinedButton(Modifier modifier, Function0 onClick, boolean enabled, final Function3 content, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier actualModifier;
        Modifier modifierArg;
        Function0 onClickArg;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartGroup = composer.startRestartGroup(-436491566);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierArg = modifier;
        } else if ((changed & 14) == 0) {
            modifierArg = modifier;
            dirty = (restartGroup.changed(modifierArg) ? 4 : 2) | changed;
        } else {
            modifierArg = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            onClickArg = onClick;
        } else if ((changed & 896) == 0) {
            onClickArg = onClick;
            dirty |= restartGroup.changed(enabled) ? 256 : 128;
        } else {
            onClickArg = onClick;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartGroup.changedInstance(content) ? 2048 : 1024;
        }
        // With all four slots unchanged, dirty is 2 | 16 | 128 | 1024 = 1170. Slots marked by
        // defaults (6, 48, 384, 3072) also match, because 5851 leaves out the 4, 32, 256 and 2048
        // bits.
        if ((dirty & 5851) == 1170 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            actualModifier = modifierArg;
            onClick = onClickArg;
        } else {
            actualModifier = modifierDefault != 0 ? Modifier.Companion : modifierArg;
            // Defaults bit 2 substitutes NoOpAction.INSTANCE and bit 4 forces enabled to true,
            // whatever was passed.
            Function0 clickAction = (defaults & 2) != 0 ? NoOpAction.INSTANCE : onClickArg;
            boolean isEnabled = (defaults & 4) != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-436491566, dirty, -1, "com.example.app.ui.component.OutlinedButton (OutlinedButton.kt:29)");
            }
            // fillMaxWidth at fraction 1 comes first; wrapContentHeight then centers the button
            // vertically in any taller height it receives, and unbounded false keeps it within the
            // incoming maximum.
            Modifier sizedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(actualModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            RoundedCornerShape shape = UiBridges.RoundedCornerShape(UiBridges.Dp(2));
            float borderWidth = UiBridges.Dp(1);
            ThemeColors themeColors = ThemeColors.INSTANCE;
            BorderStroke border = UiBridges.BorderStroke(borderWidth, ColorResourcesKt.colorResource(themeColors.getSemiDarkGray(), restartGroup, 8));
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // Flags are remapped to Material's parameter order. onClick moves from slot 1 to slot
            // 0 via (dirty >> 3) & 14, enabled stays in slot 2 via dirty & 896, and content moves
            // from slot 3 to slot 9 via (dirty << 18) & 1879048192. Defaults 24 = 8 | 16 leave the
            // interaction source and elevation, passed as null, to Material's defaults.
            androidx.compose.material.ButtonKt.OutlinedButton(clickAction, sizedModifier, isEnabled, null, null, shape, border, UiBridges.outlinedButtonColors(ColorResourcesKt.colorResource(themeColors.getClear(), restartGroup, 8), ColorResourcesKt.colorResource(themeColors.getCardInfo(), restartGroup, 8), ColorResourcesKt.colorResource(themeColors.getGray(), restartGroup, 8), restartGroup, ButtonDefaults.$stable << 9, 0), buttonDefaults.getContentPadding(), content, restartGroup, ((dirty >> 3) & 14) | (dirty & 896) | ((dirty << 18) & 1879048192), 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart gets the resolved onClick and enabled, so a defaulted call restarts with
            // EmptyAction.INSTANCE and true. After a skip the raw arguments are kept.
            onClick = clickAction;
            enabled = isEnabled;
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // The defaults mask is passed on unchanged, so a rerun resolves the defaulted slots
            // again; the captured values matter only for arguments the caller supplied.
            final Modifier restartModifier = actualModifier;
            final Function0 restartOnClick = onClick;
            final boolean restartEnabled = enabled;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void b(Composer nextComposer, int ignored) {
                    // changed | 1 sets the lowest bit, which 5851 includes, so the 1170 skip test
                    // does not match for the rerun.
                    OutlinedButtonKt.OutlinedButton(restartModifier, restartOnClick, restartEnabled, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    b((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
