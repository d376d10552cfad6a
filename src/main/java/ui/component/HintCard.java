/*
 * Draws a hint card: a DetailView whose body is a full-width padded column. When showIcon is set,
 * the column first holds a header row with a tinted alert icon and the uppercased hint string,
 * then the caller's content. hintCard folds the caller's changed flags and per-argument change
 * checks into a dirty mask and skips the whole body when all three arguments are unchanged.
 * Otherwise it applies defaults and builds the column and row nodes by hand, with each start call
 * matched by an end in reverse order. Finally it registers a restart lambda that calls hintCard
 * again with the same arguments.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

public abstract class HintCard {

    /**
     * changed holds bit 0 as a force flag, then three bits per parameter (modifier, showIcon,
     * content) saying whether the caller knows the value changed. defaults has bit 1, 2 or 4 set
     * when modifier, showIcon or content was not supplied.
     */
    public static final void hintCard(Modifier modifier, boolean showIcon, final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens the restart group that endRestartGroup closes near the end; both the skipping and
        // the composing path must reach that call.
        Composer startRestartGroup = composer.startRestartGroup(-780511936);
        if ((defaults & 1) != 0) {
            // A defaulted modifier is marked static (6), so the composer is never asked whether it
            // changed.
            dirty = changed | 6;
        } else {
            dirty = changed;
            // When the modifier's bits are clear the caller did not know, so the composer is
            // asked, recording 4 for changed or 2 for same.
            if ((changed & 14) == 0) {
                dirty |= startRestartGroup.changed(modifier) ? 4 : 2;
            }
        }
        // showIcon and content use the same scheme shifted three bits per slot: 48, 32 or 16 for
        // showIcon, and 384, 256 or 128 for content.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(showIcon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 256 : 128;
        }
        // Skips only when every slot reads "same" and the force bit is clear. For example, a
        // defaulted modifier (6), unchanged showIcon (16) and unchanged content (128) give 150,
        // and 150 & 731 = 146, so the body is skipped. If content changed (256), dirty is 278, and
        // 278 & 731 = 18, so it composes.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Apply default arguments; the defaulted values are reused on recomposition.
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                showIcon = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-780511936, dirty, -1, "com.example.app.ui.component.HintCard (HintCard.kt:29)");
            }
            // Final copies for the lambda, holding the values after defaults have been applied.
            final Modifier modifier2 = modifier;
            final boolean z = showIcon;
            // DetailView gets null as its first argument, with defaults mask 1 marking it
            // unsupplied, and a tracked composable lambda keyed -405213964 as its column-scoped
            // body.
            DetailView.showDetailView(null, ComposableLambdaKt.composableLambda(startRestartGroup, -405213964, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function3
                public Unit invoke(ColumnScope detailScope, Composer composer2, Integer num) {
                    invoke(detailScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope $this$DetailView, Composer composer2, int flags) {
                    Intrinsics.checkNotNullParameter($this$DetailView, "$this$DetailView");
                    // Same skip rule as the outer function: no forced recomposition, unchanged
                    // scope and skipping allowed.
                    if ((flags & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-405213964, flags, -1, "com.example.app.ui.component.HintCard.<anonymous> (HintCard.kt:31)");
                    }
                    // Fills the width of the given modifier and then adds padding of 12 and 16 dp;
                    // this chain belongs to the column node created below.
                    Modifier paddingSymmetric = UiBridges.padding(SizeKt.fillMaxWidth(modifier2, 1.0F), UiBridges.Dp((float) 12), UiBridges.Dp((float) 16));
                    boolean z2 = z;
                    Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> function3 = content;
                    // Each group key opened here must be closed by endReplaceableGroup in reverse
                    // order at the end of the lambda, or the composer's groups fall out of
                    // balance.
                    composer2.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical columnArrangement = arrangement.getTop();
                    Alignment.Companion companion = Alignment.Companion;
                    // The column stacks its children from the top and aligns them to the start.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> create = constructor.getConstructor();
                    Function3 materializerOf = LayoutKt.modifierMaterializerOf(paddingSymmetric);
                    // A node can only be emitted when an applier is present; invalidApplier
                    // reports the case where it is not.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // First composition creates the layout node; recomposition reuses the existing
                    // one.
                    if (composer2.getInserting()) {
                        composer2.createNode(create);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = UiBridges.Updater(composer2);
                    UiBridges.set(updater, columnMeasurePolicy, constructor.getSetMeasurePolicy());
                    UiBridges.set(updater, currentCompositionLocalMap, constructor.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = constructor.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered value, so an unchanged hash costs no update.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    // Applies the padded modifier chain to the node before its children are
                    // emitted.
                    materializerOf.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Wraps the optional header in its own group so the slots after it keep the
                    // same position whether or not the row is emitted.
                    composer2.startReplaceableGroup(-551910029);
                    if (z2) {
                        // The header row has 4 dp of padding on one side and centers its children
                        // vertically.
                        Modifier paddingEdges = UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp((float) 4));
                        Alignment.Vertical rowAlignment = companion.getCenterVertically();
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap rowCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> createRow = constructor.getConstructor();
                        Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(paddingEdges);
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(createRow);
                        } else {
                            composer2.useNode();
                        }
                        Composer rowUpdater = UiBridges.Updater(composer2);
                        UiBridges.set(rowUpdater, rowMeasurePolicy, constructor.getSetMeasurePolicy());
                        UiBridges.set(rowUpdater, rowCompositionLocalMap, constructor.getSetResolvedCompositionLocals());
                        Function2 rowSetCompositeKeyHash = constructor.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                            rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                            rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
                        }
                        rowMaterializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // A 16 dp alert icon tinted with the card's primary color in SrcIn mode.
                        // The color replaces the icon's own colors while its shape is kept.
                        ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getRoundAlert(), composer2, 8), "Alert Icon", UiBridges.size(Modifier.Companion, UiBridges.Dp((float) 16)), null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer2, 8), ScreenBridges.BlendModeSrcIn()), composer2, 440, 56);
                        Modifier textPadding = UiBridges.padding(Modifier.Companion, UiBridges.Dp((float) 8), 0.0f, 0.0f, 0.0f);
                        // Locale.ROOT makes the uppercasing independent of the device locale.
                        String hint = StringResourceKt.stringResource(ResourceKeys.instance.getHint(), composer2, 8).toUpperCase(Locale.ROOT);
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getSubtitle2();
                        // Draws the hint text in subtitle2 style and the same primary color, with
                        // 8 dp of padding on one side.
                        TextKt.Text(hint, textPadding, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer2, 8), 0, textStyle, null, composer2, 48, 40);
                        // Closes the row's groups and node in reverse of the order they were
                        // opened.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    composer2.endReplaceableGroup();
                    // Runs the caller's content inside the column, after the header if there is
                    // one, with ColumnScopeInstance as its receiver and flag 6.
                    function3.invoke(columnScope, composer2, 6);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), startRestartGroup, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Read after the if/else, so the restart lambda captures the defaulted values when the
        // body ran and the caller's originals when it skipped.
        final Modifier modifier3 = modifier;
        final boolean z2 = showIcon;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A restart lambda is registered only when the composer returns a scope.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Calls itself with the captured arguments and the original defaults mask, so
                    // defaulted parameters get their defaults again. changed has its force bit set
                    // and is passed through updateChangedFlags.
                    HintCard.hintCard(modifier3, z2, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
