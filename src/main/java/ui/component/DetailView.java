/*
 * Draws a full-width box whose centred child is a column with a rounded, background-filled and
 * clipped shape, then runs the caller's content inside that column with a ColumnScope.
 * showDetailView first works out change flags for each parameter. It skips its whole body when
 * nothing changed and the composer is skipping; otherwise it builds the two layout nodes.
 * Afterwards it registers DetailViewContent, so a recomposition reruns showDetailView with the
 * same modifier, content and flag words. DetailCell.Item passes a null modifier and relies on the
 * default rule.
 */
package ui.component;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import bridge.UiBridges;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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

public abstract class DetailView {

    /**
     * Shows a rounded, filled box that lays out its content in a column.
     *
     * @param modifier The modifier to be applied to the layout
     * @param content The content to be displayed inside the detail view
     */
    public static final void showDetailView(Modifier modifier, final Function3 content, Composer composer, final int changed, final int changed2) {
        // dirty collects change bits per parameter: the modifier uses 2, 4 or 6, and the content
        // uses 16, 32 or 48.
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartGroup = composer.startRestartGroup(1575918950);
        // Bit 1 of changed2 means the modifier was not supplied. DetailCell passes null with
        // changed2 = 1, so dirty = changed | 6 and the body swaps in Modifier.Companion.
        int modifierDefault = changed2 & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // When the caller supplies no bits for the modifier, the composer compares it: 4 for
            // changed, 2 for unchanged.
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of changed2 stores 48 for the content without comparing it. Otherwise
        // changedInstance chooses between 32 and 16, unless the caller already set bits within
        // 112.
        if ((changed2 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changedInstance(content) ? 32 : 16;
        }
        // Worked: from DetailCell, changed = 48 and changed2 = 1 give dirty = 54, and 54 & 91 =
        // 18, so the whole body is skipped whenever the composer is skipping.
        if ((dirty & 91) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // The default is applied only on this branch. The modifier captured for the restart
            // lambda therefore stays null, and the next run applies the default again.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1575918950, dirty, -1, "com.ixtatia.mbac.ui.component.DetailView (DetailView.kt:24)");
            }
            Modifier modifier2 = modifier;

            Modifier fillWidth = SizeKt.fillMaxWidth(modifier2, 1.0F);
            Alignment.Companion alignment = Alignment.Companion;
            restartGroup.startReplaceableGroup(733328855);
            // The outer box aligns its children top-start and does not pass minimum constraints
            // down to them.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            int compositionLocalGroup = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap compositionContext = restartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNode = ComposeUiNode.Companion;
            Function0 factory = composeNode.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(fillWidth);
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }
            Composer nodeComposer = UiBridges.Updater(restartGroup);
            UiBridges.set(nodeComposer, measurePolicy, composeNode.getSetMeasurePolicy());
            UiBridges.set(nodeComposer, compositionContext, composeNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeNode.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositionLocalGroup))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositionLocalGroup));
                nodeComposer.apply(Integer.valueOf(compositionLocalGroup), setCompositeKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(restartGroup), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            // This builds on modifier2 again rather than on Modifier.Companion, so the caller's
            // modifier applies to the outer box and again to the inner column. The column is then
            // filled with the DetailViewBackground colour in an 8 dp rounded shape and centred in
            // the box.
            Modifier modifier3 = BoxScopeInstance.INSTANCE.align(UiBridges.background(SizeKt.fillMaxWidth(modifier2, 1.0F), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getDetailViewBackground(), restartGroup, 8), UiBridges.RoundedCornerShape(UiBridges.Dp(8))), alignment.getCenter());
            // The background shape only affects how the fill is painted. Clipping to the same 8 dp
            // shape keeps the content's drawing inside the rounded corners too.
            Modifier clipped = ClipKt.clip(modifier3, UiBridges.RoundedCornerShape(UiBridges.Dp(8)));
            restartGroup.startReplaceableGroup(-483455358);
            // The inner column stacks the content from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            int compositionLocalGroup2 = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap compositionContext2 = restartGroup.getCurrentCompositionLocalMap();
            Function0 factory2 = composeNode.getConstructor();
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(clipped);
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(factory2);
            } else {
                restartGroup.useNode();
            }
            Composer nodeComposer2 = UiBridges.Updater(restartGroup);
            UiBridges.set(nodeComposer2, columnPolicy, composeNode.getSetMeasurePolicy());
            UiBridges.set(nodeComposer2, compositionContext2, composeNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = composeNode.getSetCompositeKeyHash();
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(compositionLocalGroup2))) {
                nodeComposer2.updateRememberedValue(Integer.valueOf(compositionLocalGroup2));
                nodeComposer2.apply(Integer.valueOf(compositionLocalGroup2), setCompositeKeyHash2);
            }
            materializer2.invoke(UiBridges.SkippableUpdater(restartGroup), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            // The content receives ColumnScopeInstance and its own change bits plus 6. Worked:
            // dirty = 54 yields (54 & 112) | 6 = 54.
            content.invoke(ColumnScopeInstance.INSTANCE, restartGroup, (dirty & 112) | 6);
            // Closes, innermost first, the six replaceable groups and two nodes opened above; the
            // order must mirror the order of opening.
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // Captures the modifier as passed, possibly null, so the restart call reproduces the
            // original default decision through changed2.
            final Modifier updateModifier = modifier;
            final class DetailViewContent extends Lambda implements Function2 {
                DetailViewContent() {
                    super(2);
                }

                public final void invoke(Composer composer3, int flags) {
                    // Reruns with the same content and changed2; changed | 1 sets the lowest bit
                    // before updateChangedFlags.
                    ui.component.DetailView.showDetailView(updateModifier, content, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DetailViewContent());
        }
    }
}
