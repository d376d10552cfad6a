/*
 * Composable body of a bottom sheet that shows a title and two full-width tappable rows: one runs
 * the reset action, the other runs the dismiss action. It builds a column holding two rows, and
 * creates or reuses each layout node by hand. Each layout opens its groups and node and closes
 * them again in reverse order. The incoming change bits decide whether the whole body is skipped.
 * The restart scope registered at the end lets Compose re-run the function with the same
 * arguments.
 */
package ui.component;

import bridge.UiBridges;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.MaterialTheme;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ResetDalvoRioBottomSheetContentKt {

    /**
     * Both actions are optional. Bit 1 of $default selects the no-op dismiss action and bit 2
     * selects the no-op reset action. $changed carries the caller's knowledge of each argument in
     * three bits per parameter, above the lowest bit.
     */
    public static final void ResetDalvoRioBottomSheetContent(Function0 dismissAction, Function0 actionLightScenariosReset, Composer $composer, int $changed, int $default) {
        // Opens the restart group that endRestartGroup closes at the end; both the skipped and the
        // executed path must reach that call.
        Composer composer1 = $composer.startRestartGroup(-1368958869);
        int dirty = $changed;
        // The dismiss slot of dirty gets 6 when defaulted, 4 when the instance differs from the
        // last composition and 2 when it is the same; the comparison only runs when the caller
        // left the slot at zero.
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 14) == 0) {
            dirty |= composer1.changedInstance(dismissAction) ? 4 : 2;
        }
        // The reset action uses the same scheme shifted three bits into the next slot: 48, 32 or
        // 16.
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer1.changedInstance(actionLightScenariosReset) ? 32 : 16;
        }
        Function0 dismissAction1 = dismissAction;
        Function0 actionLightScenariosReset1 = actionLightScenariosReset;
        // Mask 91 keeps the lowest bit plus the low and high bit of each slot, so the result is 18
        // only when both slots hold 2 or 6. Example: dismiss unchanged (2) and reset defaulted
        // (48) give 50 & 91 = 18, and if the composer allows skipping the body is not re-run. A
        // changed argument (4 or 32) loses its bit under the mask and prevents the skip.
        if ((dirty & 91) == 18 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // Defaults are applied only on the executed path; the restart lambda passes the same
            // $default bits, so a later run replaces them again.
            dismissAction1 = (($default & 1) != 0) ? NoOpDismissAction.INSTANCE : dismissAction1;
            if (($default & 2) != 0) {
                actionLightScenariosReset1 = NoOpClickAction.INSTANCE;
            }
            // Trace start and end are paired and both only run while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1368958869, dirty, -1, "com.example.app.ui.component.ResetDalvoRioBottomSheetContent (ResetDalvoRioBottomSheetContent.kt:27)");
            }

            // Density is read from the composition so the navigation bar inset, which arrives in
            // pixels, can be turned into dp.
            Density density = (Density) composer1.consume(CompositionLocalsKt.getLocalDensity());
            Modifier.Companion companion = Modifier.Companion;
            // 16 dp is used both for the side padding and for the gap under the title; the top
            // padding is 24 dp.
            float spacing = 16;
            float startPadding = UiBridges.Dp(spacing);
            float endPadding = UiBridges.Dp(spacing);
            float topPadding = UiBridges.Dp(24);
            // Bottom padding follows the window insets
            composer1.startReplaceableGroup(1085163988);
            // Example: a 48 dp navigation bar at density 2.75 reports 132 px, which toDp turns
            // back into 48 dp of bottom padding.
            float bottomPadding = UiBridges.toDp(density, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer1, 8).getBottom(density));
            composer1.endReplaceableGroup();
            // Padding comes first in the chain, so the fixed 180 dp height applies inside it. With
            // 24 dp on top and a 48 dp inset below, the sheet takes 252 dp.
            Modifier modifier = UiBridges.height(SizeKt.fillMaxWidth(UiBridges.padding(companion, startPadding, topPadding, endPadding, bottomPadding), 1.0f), UiBridges.Dp(180));

            composer1.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            // The key hash and the current locals are captured before the node exists so they can
            // be written into it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionLocalMap = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier);
            // A composer without an applier cannot build layout nodes, so invalidApplier is called
            // before any node work.
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer1.startReusableNode();
            // On first composition a new layout node is made with the factory; on later passes the
            // node already at this position is reused.
            if (composer1.getInserting()) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }

            Composer updater = UiBridges.Updater(composer1);
            // Writes the measure policy and the resolved locals into the node through the updater.
            UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
            UiBridges.set(updater, compositionLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written on insertion or when it no longer matches the remembered
            // copy. That copy is refreshed first, so the next pass compares against the new value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            // Applies the column's modifier to the node before any child is emitted.
            materializerOf.invoke(UiBridges.SkippableUpdater(composer1), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title is separated from the first row by 16 dp of bottom padding.
            Modifier titleModifier = UiBridges.padding(companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(spacing));
            ResourceKeys resourceKeys = ResourceKeys.INSTANCE;
            StringResource title = resourceKeys.getLightScenariosResetTitle();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = materialTheme.getTypography(composer1, themeStable).getH6();
            ThemeColors themeColors = ThemeColors.INSTANCE;
            // The title uses the card primary color with the theme's h6 style.
            TextKt.StringResourceText(title, titleModifier, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer1, 8), 0, titleStyle, null, composer1, 56, 40);

            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // The reset row hands the action straight to clickable, with no remembered wrapper,
            // unlike the cancel row below. Both rows span the full width and share the 64 dp
            // height.
            Modifier resetClickable = UiBridges.clickable(SizeKt.fillMaxWidth(companion, 1.0f), true, null, null, actionLightScenariosReset1);
            float rowHeight = 64;
            Modifier resetRowModifier = UiBridges.height(resetClickable, UiBridges.Dp(rowHeight));
            composer1.startReplaceableGroup(693286680);
            // Row content starts at the leading edge and is centered vertically in the 64 dp
            // height.
            MeasurePolicy resetRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer1, 48);
            // Same node creation and update steps as for the column, this time for the reset row.
            composer1.startReplaceableGroup(-1323940314);
            int resetKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap resetLocalMap = composer1.getCurrentCompositionLocalMap();
            Function0 resetFactory = node.getConstructor();
            Function3 resetMaterializer = LayoutKt.modifierMaterializerOf(resetRowModifier);
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(resetFactory);
            } else {
                composer1.useNode();
            }

            Composer resetUpdater = UiBridges.Updater(composer1);
            UiBridges.set(resetUpdater, resetRowPolicy, node.getSetMeasurePolicy());
            UiBridges.set(resetUpdater, resetLocalMap, node.getSetResolvedCompositionLocals());
            Function2 resetSetKeyHash = node.getSetCompositeKeyHash();
            if (resetUpdater.getInserting() || !Intrinsics.areEqual(resetUpdater.rememberedValue(), resetKeyHash)) {
                resetUpdater.updateRememberedValue(resetKeyHash);
                resetUpdater.apply(resetKeyHash, resetSetKeyHash);
            }

            resetMaterializer.invoke(UiBridges.SkippableUpdater(composer1), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            StringResource resetLabel = resourceKeys.getLightScenariosReset();
            TextStyle resetStyle = materialTheme.getTypography(composer1, themeStable).getButton();
            // The reset label uses the button text style in the theme's blue.
            TextKt.StringResourceText(resetLabel, null, ColorResourcesKt.colorResource(themeColors.getBlue(), composer1, 8), 0, resetStyle, null, composer1, 8, 42);
            // Closes the row content group, the row node, the key-hash group and the row group, in
            // reverse of their opening order. Dropping or reordering any of these unbalances the
            // composer's groups.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();

            Alignment.Vertical centerVertically1 = alignment.getCenterVertically();
            Modifier cancelWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            // The cancel click is remembered so the same function object reaches clickable across
            // recompositions.
            composer1.startReplaceableGroup(-1071049345);
            // A new wrapper is built only when the dismiss slot reads 4 (changed) or nothing is
            // stored yet; 2 or 6 keep the stored one. Example: a caller passing a fresh lambda
            // each time makes changedInstance true, the slot becomes 4 and the wrapper is rebuilt
            // around the new action.
            boolean invalid = (dirty & 14) == 4;
            Object rememberedClick = composer1.rememberedValue();
            if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                Function0 dismissAction2 = dismissAction1;
                // Captures the dismiss action current at creation and forwards each click to it;
                // it stays in use until the slot reads changed again.
                final class DismissClickLambda extends Lambda implements Function0 {
                    DismissClickLambda() {
                        super(0);
                    }

                    public final void perform() {
                        dismissAction2.invoke();
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }
                }
                rememberedClick = new DismissClickLambda();
                composer1.updateRememberedValue(rememberedClick);
            }
            Function0 onCancelClick = (Function0) rememberedClick;
            composer1.endReplaceableGroup();
            // The cancel row uses the same full width and 64 dp height as the reset row, with the
            // remembered wrapper as its click.
            Modifier cancelRowModifier = UiBridges.height(UiBridges.clickable(cancelWidth, true, null, null, onCancelClick), UiBridges.Dp(rowHeight));
            composer1.startReplaceableGroup(693286680);
            MeasurePolicy cancelRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically1, composer1, 48);
            composer1.startReplaceableGroup(-1323940314);
            int cancelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap cancelLocalMap = composer1.getCurrentCompositionLocalMap();
            Function0 cancelFactory = node.getConstructor();
            Function3 cancelMaterializer = LayoutKt.modifierMaterializerOf(cancelRowModifier);
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(cancelFactory);
            } else {
                composer1.useNode();
            }

            Composer cancelUpdater = UiBridges.Updater(composer1);
            UiBridges.set(cancelUpdater, cancelRowPolicy, node.getSetMeasurePolicy());
            UiBridges.set(cancelUpdater, cancelLocalMap, node.getSetResolvedCompositionLocals());
            Function2 cancelSetKeyHash = node.getSetCompositeKeyHash();
            if (cancelUpdater.getInserting() || !Intrinsics.areEqual(cancelUpdater.rememberedValue(), cancelKeyHash)) {
                cancelUpdater.updateRememberedValue(cancelKeyHash);
                cancelUpdater.apply(cancelKeyHash, cancelSetKeyHash);
            }

            cancelMaterializer.invoke(UiBridges.SkippableUpdater(composer1), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            StringResource cancelLabel = resourceKeys.getCancel();
            TextStyle cancelStyle = materialTheme.getTypography(composer1, themeStable).getButton();
            // The cancel label shares the title's card primary color but uses the button style.
            TextKt.StringResourceText(cancelLabel, null, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer1, 8), 0, cancelStyle, null, composer1, 8, 42);
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();

            // Closes the column's content group, node, key-hash group and column group, after both
            // rows are finished.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda is
        // stored so Compose can re-run this function on its own.
        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            Function0 dismissAction3 = dismissAction1;
            Function0 actionLightScenariosReset3 = actionLightScenariosReset1;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer, int it) {
                    // Re-invokes with the resolved actions and the same $default. The lowest bit
                    // is set, which is inside mask 91 but absent from 18, so the re-run does not
                    // skip.
                    ResetDalvoRioBottomSheetContentKt.ResetDalvoRioBottomSheetContent(dismissAction3, actionLightScenariosReset3, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    // Generic Function2 entry that unboxes the change flags and forwards to the
                    // typed overload.
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
