package ui.component;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds BottomSheet, which lays caller content out in a column drawn on the detail-view background
 * color with the top corners rounded.
 */
public abstract class BottomSheetKt {
    /**
     * changed and dirty use 3-bit slots per argument: modifier in bits 1-3 and content in bits
     * 4-6, with bit 0 kept separate. In defaults, bit value 1 means modifier was omitted and 2
     * means content was omitted.
     */
    public static final void BottomSheet(Modifier modifier, Function3 content, Composer composer, int changed,
            int defaults) {
        Composer restartComposer = composer.t(270761824);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // An omitted argument's slot is set to 6 (0x30 for content) without any comparison.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentDefault = defaults & 2;
        if (contentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.n(content) ? 32 : 16;
        }
        // 0x5b keeps bit 0 plus bits 1, 3, 4 and 6. The result equals 18 (2 | 16) only when both
        // slots hold their lower flag and bit 0 is clear. A defaulted slot (6) also reads as 2
        // here because bit 2 is outside the mask.
        if ((dirty & 0x5b) == 18 && restartComposer.w()) {
            restartComposer.C();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (contentDefault != 0) {
                content = ComposableSingletonsBottomSheet.INSTANCE.getBottomSheetLambda$app_release();
            }
            if (ComposerKt.G()) {
                ComposerKt.S(270761824, dirty, -1, "com.example.app.ui.component.BottomSheet (BottomSheet.kt:22)");
            }
            Modifier fullModifier = SizeKt.h(modifier, 0.0F, 1, null);
            long background = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getDetailViewBackground(),
                    restartComposer, 8);
            // This gives 8 dp for the two top corners and 0 for the bottom pair. The background
            // and the clip must receive the same four values, or the fill and the clip outline
            // will differ.
            float corner = 8;
            float topStart = Dp.l(corner);
            float topEnd = Dp.l(corner);
            float flat = 0;
            // Rounded top corners for both the background and the clip
            Modifier sheetModifier = ClipKt.clip(BackgroundKt.c(fullModifier, background,
                    i0.g_2.e(topStart, topEnd, Dp.l(flat), Dp.l(flat))),
                    i0.g_2.e(Dp.l(corner), Dp.l(corner), Dp.l(flat), Dp.l(flat)));
            // This moves content's slot from bits 4-6 to bits 10-12. For example, a content flag
            // of 32 becomes 2048, and at the call below it shifts back down to 32.
            int columnChanged = dirty << 6 & 0x1c00;
            restartComposer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.i(),
                    restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.H();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            Function3 materializer = LayoutKt.c(sheetModifier);
            if (restartComposer.y() == null) {
                ComposablesKt.c();
            }
            restartComposer.v();
            if (restartComposer.p()) {
                restartComposer.D(factory);
            } else {
                restartComposer.J();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The hash is written only when p() holds or g() no longer equals it, so an unchanged
            // hash is not written again.
            if (updater.p() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.j(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            // The 6 fills the slot of the ColumnScope receiver, and the content flag sits above it
            // at bits 4-6.
            content.invoke(ColumnScopeInstance.INSTANCE, restartComposer, columnChanged >> 6 & 0x70 | 6);
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // This runs after both branches, so a restart is registered even when the body was not
        // re-run.
        ScopeUpdateScope scope = restartComposer.A();
        if (scope != null) {
            // These are captured after defaults were applied. The restart still passes the
            // original defaults mask, so omitted arguments are replaced again on that pass.
            Modifier finalModifier = modifier;
            Function3 finalContent = content;
            // Re-runs this composable with the same arguments when its scope recomposes
            final class RestartBottomSheet extends Lambda implements Function2 {
                RestartBottomSheet() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    BottomSheetKt.BottomSheet(finalModifier, finalContent, nextComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartBottomSheet());
        }
    }
}
