/*
 * Renders one titled value card. Item places a full-width, horizontally centred column inside the
 * rounded box drawn by DetailView.showDetailView. In that column the resolved title text sits
 * above a LoadingSkeleton, which receives showDivider and wraps a DetailCellValue holding the
 * value string. Control flows from showDetailCell to Item, then through showDetailView into
 * DetailCellContent.invoke, and from LoadingSkeleton into DetailCellValue. When the composer keeps
 * a restart scope, Item registers DetailCellUpdate so that a later recomposition calls Item again
 * with the same title, value and showDivider.
 */
package ui.component;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.style.TextAlign;
import bridge.UiBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DetailCell {
    /**
     * Item never compares its own arguments with the last composition. Each run builds a fresh
     * content lambda and calls showDetailView, so any skipping happens inside showDetailView or
     * DetailCellContent.
     */
    public static final void Item(final StringResource title, final String value, final boolean showDivider, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        // The restart group opened here must be closed by endRestartGroup below on every path; an
        // early return in between would leave the composer's group stack unbalanced.
        Composer restartGroup = composer.startRestartGroup(2127724865);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2127724865, changed, -1, "com.ixtatia.mbac.ui.component.DetailCell (DetailCell.kt:17)");
        }
        // Column with the title text and the value inside a loading skeleton
        final class DetailCellContent extends Lambda implements Function3 {
            DetailCellContent() {
                super(3);
            }

            public final void invoke(ColumnScope scope, Composer composer2, int flags) {
                Intrinsics.checkNotNullParameter(scope, "$this$DetailView");
                // Worked: showDetailView calls this with (dirty & 112) | 6. From DetailCell that
                // is 48 | 6 = 54, and 54 & 81 = 16, so an unchanged cell skips while the composer
                // is skipping. A changed content gives 32 | 6 = 38, and 38 & 81 = 0, so the body
                // runs.
                if ((flags & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1870538253, flags, -1, "com.ixtatia.mbac.ui.component.DetailCell.<anonymous> (DetailCell.kt:19)");
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                // Three replaceable groups open from here on, plus one node from
                // startReusableNode. The closing calls at the end of invoke undo them innermost
                // first, so adding or removing only one side breaks the composer's structure.
                composer2.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                composer2.startReplaceableGroup(-1323940314);
                int compositionLocalGroup = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion composeNode = ComposeUiNode.Companion;
                Function0 factory = composeNode.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(fillWidth);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // On first composition a new layout node is built from the factory; on
                // recomposition the node already at this position is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                Composer nodeComposer = UiBridges.Updater(composer2);
                UiBridges.set(nodeComposer, measurePolicy, composeNode.getSetMeasurePolicy());
                UiBridges.set(nodeComposer, compositionContext, composeNode.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = composeNode.getSetCompositeKeyHash();
                // The composite key hash is written to the node only on insert or when it differs
                // from the remembered one, so an unchanged hash causes no node update.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositionLocalGroup))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(compositionLocalGroup));
                    nodeComposer.apply(Integer.valueOf(compositionLocalGroup), setCompositeKeyHash);
                }
                materializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // This 16 feeds both the title's padding and the skeleton's padding, so changing
                // it moves the two together.
                float padding = 16;
                Modifier titleModifier = UiBridges.padding(modifierCompanion, 0.0F, UiBridges.Dp(padding), 0.0F, UiBridges.Dp(8));
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1();
                // The title text is resolved from the string resource by StringResourceText and
                // drawn in body1 style, in the card-secondary colour, with centred alignment.
                TextKt.StringResourceText(title, titleModifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), composer2, 8), 0, titleStyle, UiBridges.TextAlignCenter(), composer2, 56, 8);
                // A new DetailCellValue is built on every run with the current value, and
                // showDivider is passed straight through to LoadingSkeleton.
                LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, UiBridges.Dp(padding)), showDivider,
                        ComposableLambdaKt.composableLambda(composer2, 196492059, true, new DetailCellValue(value)), composer2, 390, 0);
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                // Generic entry point used by the runtime: it unboxes the flags from Number and
                // returns Unit.
                invoke((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Passing null with changed2 = 1 makes showDetailView replace the modifier with
        // Modifier.Companion. Passing changed = 48 marks the content as already known, so
        // showDetailView reaches dirty = 54 without calling changedInstance.
        ui.component.DetailView.showDetailView(null, ComposableLambdaKt.composableLambda(restartGroup, 1870538253, true, new DetailCellContent()), restartGroup, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when this group needs no restart, and in that case no
        // lambda is registered.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class DetailCellUpdate extends Lambda implements Function2 {
                DetailCellUpdate() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    // Reruns Item with the captured arguments; changed | 1 sets the lowest bit
                    // before updateChangedFlags adjusts the flags.
                    ui.component.DetailCell.Item(title, value, showDivider, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DetailCellUpdate());
        }
    }

    /** Name the starter battery detail screen calls for a detail cell. */
    public static final void showDetailCell(StringResource title, String value, boolean showDivider, Composer composer, int changed) {
        Item(title, value, showDivider, composer, changed);
    }
}
