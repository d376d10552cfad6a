/*
 * Circular 48 dp Material button whose background comes from one of four theme color tokens, with
 * caller content drawn inside. The enabled argument picks the On or Off token pair. Checked is
 * passed to Button as its enabled flag, which decides which color of the pair shows. The incoming
 * change bits are remapped onto Button's parameter slots so Button gets accurate change
 * information.
 */
package ui.component;

import bridge.UiBridges;
import bridge.Widgets2Bridges;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import app.resources.ColorToken;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class RoundToggleButtonKt {

    public static final void RoundToggleButton(Modifier modifier0, Function0 onClick, boolean enabled, boolean checked, Function3 content, Composer $composer, int $changed, int $default) {
        // content has no default and must not be null; the other four parameters can fall back
        // through the $default bits.
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer1 = $composer.startRestartGroup(-1762448740);
        int dirty = $changed;
        // Five three-bit slots, masks 14 through 57344; each gets 6 when defaulted, 4 when changed
        // and 2 when unchanged, scaled to its slot. The modifier and the booleans are compared
        // with changed, and the two functions by instance.
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 14) == 0) {
            dirty |= composer1.changed(modifier0) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer1.changedInstance(onClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            dirty |= composer1.changed(enabled) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            dirty |= composer1.changed(checked) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            dirty |= composer1.changedInstance(content) ? 16384 : 8192;
        }
        Modifier modifier = modifier0;
        Function0 onClick1 = onClick;
        boolean enabled1 = enabled;
        boolean checked1 = checked;
        // Mask 46811 keeps the lowest bit plus the low and high bit of each slot, and 9362 is 2 in
        // every slot. The body is skipped only when all five parameters are unchanged or
        // defaulted.
        if ((dirty & 46811) == 9362 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // Defaults are an empty modifier, a no-op click, enabled false and checked true.
            if (($default & 1) != 0) {
                modifier = Modifier.Companion;
            }
            onClick1 = ($default & 2) != 0 ? NoOpRoundToggleAction.INSTANCE : onClick1;
            if (($default & 4) != 0) {
                enabled1 = false;
            }
            if (($default & 8) != 0) {
                checked1 = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1762448740, dirty, -1, "com.example.app.ui.component.RoundToggleButton (RoundToggleButton.kt:31)");
            }

            // enabled picks the On or Off token pair; the first token of each pair lands in the
            // button's enabled background and the second in its disabled background.
            ColorToken activeColorToken = enabled1 ? ThemeColors.INSTANCE.getRoundButtonBackgroundOnEnabled() : ThemeColors.INSTANCE.getRoundButtonBackgroundOffEnabled();
            ColorToken inactiveColorToken = enabled1 ? ThemeColors.INSTANCE.getRoundButtonBackgroundOnDisabled() : ThemeColors.INSTANCE.getRoundButtonBackgroundOffDisabled();
            // Fixed 48 dp square, made round by the circle shape below.
            Modifier sizedModifier = UiBridges.size(modifier, UiBridges.Dp(48));
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            float noPadding = 0;
            // Zero content padding lets the content use the whole circle.
            PaddingValues buttonContentPadding = Widgets2Bridges.PaddingValues(UiBridges.Dp(noPadding));
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            long inactiveContent = ColorResourcesKt.colorResource(activeColorToken, composer1, 8);
            long inactiveBackground = ColorResourcesKt.colorResource(inactiveColorToken, composer1, 8);
            int defaultsStable = ButtonDefaults.$stable;
            // The first color fills the first slot of buttonColors and the second fills the third
            // slot; Material picks between them by Button's enabled flag, which here is checked.
            // Example: enabled true and checked false show the OnDisabled color.
            ButtonColors colors = UiBridges.buttonColors(inactiveContent, 0L, inactiveBackground, 0L, composer1, defaultsStable << 12, 10);
            // The default elevation is 0 dp.
            ButtonElevation sizes = Widgets2Bridges.buttonElevation(UiBridges.Dp(noPadding), 0.0f, 0.0f, 0.0f, 0.0f, composer1, defaultsStable << 15 | 6, 30);
            // dirty >> 3 moves this function's slots onto Button's: onClick lands in slot one (&
            // 14) and checked in slot three (& 896), while content is shifted left by 15 into slot
            // ten. Example: a changed onClick sets 32 here, which becomes 4 in Button's first
            // slot.
            int shifted = dirty >> 3;
            ButtonKt.Button(onClick1, sizedModifier, checked1, null, sizes, shape, null, colors, buttonContentPadding, content, composer1, shifted & 896 | (shifted & 14 | 100859904) | dirty << 15 & 1879048192, 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier1 = modifier;
            Function0 onClick2 = onClick1;
            boolean enabled2 = enabled1;
            boolean checked2 = checked1;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer, int it) {
                    // Re-runs with the resolved defaults and the same content; the lowest bit set
                    // in the flags keeps it from skipping.
                    RoundToggleButtonKt.RoundToggleButton(modifier1, onClick2, enabled2, checked2, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
