/*
 * Draws a divider whose colour comes from the CardStyle's colour token, resolved through
 * colorResource, with a thickness of UiBridges.Dp(1). CardDivider first records the change state
 * of modifier and style in dirty. It skips drawing when both are unchanged and the composer allows
 * skipping. Otherwise it passes the modifier, colour and thickness to UiBridges.Divider. It then
 * registers a Restart lambda so the runtime can call it again with the same modifier, style and
 * defaults.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.util.ColorResourcesKt;

public abstract class CardDividerKt {

    public static final void CardDivider(Modifier modifier, CardStyle style, Composer composer, int changed,
            int defaults) {
        // Only style is null-checked. When bit 0 of defaults is set, modifier is replaced by
        // Modifier.Companion before it is used.
        Intrinsics.checkNotNullParameter(style, "style");
        Composer restartComposer = composer.startRestartGroup(161135540);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // An omitted modifier gets 6 in its slot. Masked with 0x5b, that gives 2, the
            // unchanged value. A slot of 4 masks to 0 and blocks skipping.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is asked only when the caller left the slot empty. changed(modifier)
            // gives 4 if the value differs from the stored one, otherwise 2.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // A changed style gives 32, which the mask turns into 0, so the result can no longer
            // equal 18.
            dirty |= restartComposer.changed(style) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and the low two bits of each slot. A result of 18 (0x12 = 2 | 16) means
        // both slots reported 2, and only then, with restartComposer.getSkipping(), is drawing skipped.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default is substituted only on the drawing path. A skipped call leaves
                // modifier as passed, and the Restart lambda passes defaults again so a rerun
                // substitutes it the same way.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(161135540, dirty, -1, "com.example.app.ui.component.CardDivider (CardDivider.kt:21)");
            }
            long color = ColorResourcesKt.colorResource(style.getColor(), restartComposer, 8);
            float thickness = UiBridges.Dp(1);
            Modifier dividerModifier = modifier;
            // dirty & 0xe forwards only the modifier's slot. 0x180 fills the third argument's slot
            // with 6. Defaults 8 sets bit 3, the fourth argument's bit.
            UiBridges.Divider(dividerModifier, color, thickness, 0.0F, restartComposer, dirty & 0xe | 0x180, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier = dividerModifier;
        }
        // A non-null scope means this call can be restarted. Restart re-invokes CardDivider with
        // the same style and defaults, and passes changed with bit 0 set through
        // updateChangedFlags.
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            Modifier restartModifier = modifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    CardDividerKt.CardDivider(restartModifier, style, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    // This is the generic entry point: it casts the composer, unboxes the flags
                    // int and forwards to the typed invoke.
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new Restart());
        }
    }
}
