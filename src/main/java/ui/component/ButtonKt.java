/*
 * Wraps the Material Button with fixed styling: full width, content height centered vertically and
 * 2 dp rounded corners. Its theme colors are blue, white, gray and white. The composer's skip
 * protocol is followed, so unchanged arguments let the body be skipped. A restart lambda reruns
 * the button with the resolved arguments.
 */
package ui.component;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ButtonKt {

    // Default click handler that does nothing
    static final class EmptyOnClick extends Lambda implements Function0 {
        public static final EmptyOnClick INSTANCE = new EmptyOnClick();

        EmptyOnClick() {
            super(0);
        }

        public final void doNothing() {}

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults mark modifier, onClick, enabled and content as omitted.
     * changed holds three bits per parameter, starting at bit 1, plus bit 0. Content must still be
     * non-null even when bit 8 is set, because the check below does not look at defaults.
     */
    public static final void Button(Modifier modifier, Function0 onClick, boolean enabled, final Function3 content, Composer composer, final int changed, final int defaults) {
        int flags;
        Function0 resolvedOnClick;
        boolean resolvedEnabled;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-1768996906);
        // An omitted parameter is marked static (6 in its slot), since its default never varies.
        // Otherwise, if the caller gave no flag, the composer compares the value with the last one
        // and records Different (4) or Same (2).
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            // Functions and content are compared by instance, so a new lambda on each call counts
            // as changed.
            flags |= startedComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= startedComposer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= startedComposer.changedInstance(content) ? 2048 : 1024;
        }
        // The mask keeps bit 0 plus the lowest and highest bit of each slot, and skipping needs
        // every slot to read Same or static. For example, all four defaults give 6|48|384|3072 =
        // 3510, and 3510 & 5851 = 1170, so the body is skipped whenever the composer is skipping.
        if ((flags & 5851) != 1170 || !startedComposer.getSkipping()) {
            final Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            resolvedOnClick = (defaults & 2) != 0 ? EmptyOnClick.INSTANCE : onClick;
            if ((defaults & 4) != 0) {
                resolvedEnabled = true;
            } else {
                resolvedEnabled = enabled;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1768996906, flags, -1, "com.acme.mbac.ui.component.Button (Button.kt:28)");
            }
            // The caller's modifier comes first, and full width and vertically centered content
            // height are added after it.
            Modifier modifierX = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(resolvedModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            RoundedCornerShape shape = UiBridges.RoundedCornerShape(UiBridges.Dp(2));
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            ThemeColors themeColors = ThemeColors.INSTANCE;
            // onClick's flags shift down 3 bits to slot 0 and enabled keeps slot 2. content's
            // flags shift up 18 bits to slot 9, matching their positions in the Material Button
            // parameter list. modifier's flags are dropped because modifierX is a new value. 344
            // marks the four null arguments, at positions 3, 4, 6 and 8, as defaulted.
            androidx.compose.material.ButtonKt.Button(resolvedOnClick, modifierX, resolvedEnabled, null, null, shape, null, UiBridges.buttonColors(ColorResourcesKt.colorResource(themeColors.getBlue(), startedComposer, 8), ColorResourcesKt.colorResource(themeColors.getWhite(), startedComposer, 8), ColorResourcesKt.colorResource(themeColors.getGray(), startedComposer, 8), ColorResourcesKt.colorResource(themeColors.getWhite(), startedComposer, 8), startedComposer, ButtonDefaults.$stable << 12, 0), null, content, startedComposer, ((flags >> 3) & 14) | (flags & 896) | ((flags << 18) & 1879048192), 344);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writes the resolved values back so the restart lambda captures them. On the skip
            // path, the original arguments are kept instead.
            onClick = resolvedOnClick;
            modifier = resolvedModifier;
            enabled = resolvedEnabled;
        } else {
            // Nothing is emitted again, and the composer keeps what the previous run produced.
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifier;
            final Function0 restartOnClick = onClick;
            final boolean restartEnabled = enabled;
            // Re-runs this composable when its scope is invalidated
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // content is taken from the parameter directly, since it is never replaced by
                    // a default.
                    ButtonKt.Button(restartModifier, restartOnClick, restartEnabled, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartGroup());
        }
    }
}
