/*
 * Draws a full-width column with a background and clip that have 8 dp rounded top corners and
 * square bottom corners, then runs the caller's content lambda inside it with ColumnScopeInstance
 * as receiver. It follows Compose's restartable convention: the changed word carries per-parameter
 * change bits and the defaults word marks omitted parameters, which are filled in before use. The
 * layout node is emitted by hand through the composer, so every start call must be matched by its
 * end call in reverse order.
 */
package ui.component;

import bridge.ScenariosBridges;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import bridge.UiBridges;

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

public abstract class BottomSheetKt {
    /**
     * Bit 1 of defaults marks an omitted modifier and bit 2 an omitted content. In changed, bit 0
     * forces a rerun and each parameter owns three bits (modifier 0xe, content 0x70), holding 2
     * for unchanged, 4 for changed or 6 for static.
     */
    public static final void BottomSheet(Modifier modifier, Function3 content, Composer composer, int changed,
            int defaults) {
        Composer restartComposer = composer.startRestartGroup(270761824);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentDefault = defaults & 2;
        if (contentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Skips only when both slots read as unchanged and bit 0 is clear: modifier 2 plus content
        // 16 gives 18. A static default (6 or 0x30) masks down to the same 2 or 16, while a
        // changed value (4 or 32) fails the test.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (contentDefault != 0) {
                content = ComposableSingletonsBottomSheet.INSTANCE.getLambda1();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(270761824, dirty, -1, "com.example.app.ui.component.BottomSheet (BottomSheet.kt:22)");
            }
            // A clip only affects what comes after it in the modifier chain, and the background
            // comes before it, so the background is given its own copy of the rounded shape.
            Modifier fullModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            long background = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getDetailViewBackground(),
                    restartComposer, 8);
            float corner = 8;
            float topStart = UiBridges.Dp(corner);
            float topEnd = UiBridges.Dp(corner);
            float flat = 0;
            // Rounded top corners for both the background and the clip
            Modifier sheetModifier = ClipKt.clip(UiBridges.background(fullModifier, background,
                    ScenariosBridges.RoundedCornerShape(topStart, topEnd, UiBridges.Dp(flat), UiBridges.Dp(flat))),
                    ScenariosBridges.RoundedCornerShape(UiBridges.Dp(corner), UiBridges.Dp(corner), UiBridges.Dp(flat), UiBridges.Dp(flat)));
            // Moves the content's change bits from 0x70 up to 0x1c00; the call that runs content
            // shifts them back down, so a content flag of 0x30 becomes 0xc00 here and arrives as
            // 0x30 | 6 = 0x36, where 6 marks the ColumnScopeInstance receiver as static.
            int columnChanged = dirty << 6 & 0x1c00;
            // Three replaceable groups and one reusable node open here. After content runs they
            // close in reverse: inner group, node, then the two outer groups. A mismatch corrupts
            // the composer's slot table.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(sheetModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = UiBridges.Updater(restartComposer);
            UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The hash is stored and pushed to the node only on insertion or when it differs from
            // the remembered value, so an unchanged hash costs no node write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            content.invoke(ColumnScopeInstance.INSTANCE, restartComposer, columnChanged >> 6 & 0x70 | 6);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed on its own. The lambda replays it
        // with the modifier and content in effect, sets bit 0 through changed | 1, and passes
        // defaults unchanged.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            Function3 finalContent = content;
            // Re-runs this composable with the same arguments when its scope recomposes
            final class RestartBottomSheet extends Lambda implements Function2 {
                RestartBottomSheet() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    BottomSheetKt.BottomSheet(finalModifier, finalContent, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBottomSheet());
        }
    }
}
