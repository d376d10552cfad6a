/*
 * Draws the large vehicle status card: a column of status icons wrapped into rows that fit the
 * measured width, followed by a shaded column of capacity entries laid out in the rows the widget
 * supplies. VehicleStatusLWidget collects the widget's UI state and remembers a float state that
 * ProgressWidthUpdater fills with the content width in dp. It reads that width back through
 * getProgress to decide how many icons go in each row. Each capacity entry is drawn by
 * CapacityWidgetItem with start, stop and click callbacks built from the entry when it is an
 * ActionItem, and status colors come from getIconColor and getTextColor. Group and node calls are
 * paired and closed in reverse order of opening.
 */
package app.ui.vehiclestatus;

import bridge.ScreenBridges;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;
import bridge.DetailsBridges;
import app.ui.screen.NoOpAction;
import androidx.compose.ui.layout.OnPlacedModifierKt;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;
import app.ui.util.ResourceResolverKt;

import app.widget.model.ActionItem;
import app.widget.model.ActionWidget;

import com.ixtatia.kmp.mbac.widget.status.vehicle.VehicleStatusWidget;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ColorToken;
import app.resources.ColorRole;
import app.resources.ThemeColors;

import ui.component.CardKt;
import ui.component.LoadingSkeletonKt;
import ui.component.TextKt;

import ui.state.LoadingItem;

public abstract class VehicleStatusLWidgetKt {

    private static final float readProgress(MutableFloatState $this$progress$delegate) {
        return $this$progress$delegate.getFloatValue();
    }

    private static final void writeProgress(MutableFloatState $this$progress$delegate, float value) {
        $this$progress$delegate.setFloatValue(value);
    }

    /**
     * Draws one capacity entry: a tinted icon above a label badge inside a clickable column.
     * onStart runs when the entry enters the composition, onStop when it leaves, and onClick on a
     * tap. In $default, bits 4, 8 and 16 mark onStart, onStop and onClick as not supplied, and
     * each such callback is replaced by NoOpAction.INSTANCE. For example, $default 12 replaces
     * onStart and onStop but keeps the given onClick.
     */
    public static final void CapacityWidgetItem(
            final ColorRole icon,
            final ActionWidget.ActionWidgetState uiState,
            Function0 onStart,
            Function0 onStop,
            Function0 onClick,
            Composer $composer,
            final int $changed,
            final int $default) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // Opens the restart group that lets the composer re-run only this call. endRestartGroup
        // near the end closes it and yields the scope for the restart lambda.
        Composer $composer2 = $composer.startRestartGroup(-664428251);
        Function0 onStart2;
        if (($default & 4) != 0) {
            onStart2 = NoOpAction.INSTANCE;
        } else {
            onStart2 = onStart;
        }
        Function0 onStop2;
        if (($default & 8) != 0) {
            onStop2 = NoOpAction.INSTANCE;
        } else {
            onStop2 = onStop;
        }
        Function0 onClick2;
        if (($default & 16) != 0) {
            onClick2 = NoOpAction.INSTANCE;
        } else {
            onClick2 = onClick;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-664428251, $changed, -1, "com.example.app.ui.widget.status.CapacityWidgetItem (VehicleStatusLWidget.kt:173)");
        }
        // Unit is the constant key of the disposable effect below.
        Unit unit = Unit.INSTANCE;
        $composer2.startReplaceableGroup(1719226504);
        // The effect is rebuilt when the start or stop callback changes.
        boolean invalid$iv = (($changed & 0x380 ^ 0x180) > 256 && $composer2.changed(onStart2) || ($changed & 0x180) == 256)
                | (($changed & 0x1c00 ^ 0xc00) > 2048 && $composer2.changed(onStop2) || ($changed & 0xc00) == 2048);
        // On first composition rememberedValue returns the Empty marker, so the effect lambda is
        // created at least once and is then reused until a callback is found to differ.
        Object it$iv = $composer2.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            final Function0 key1$iv = onStart2;
            final Function0 key2$iv = onStop2;
            // Runs the start callback on enter and the stop callback on dispose.
            final class StartStopEffect extends Lambda implements Function1 {
                StartStopEffect() {
                    super(1);
                }

                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    // The start callback runs as soon as the effect is entered. The stop callback
                    // is only captured and handed to DisposableEffectHandle, which runs it on
                    // dispose.
                    key1$iv.invoke();
                    Function0 onDispose = key2$iv;
                    return new DisposableEffectHandle(onDispose);
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((DisposableEffectScope) o);
                }
            }
            it$iv = new StartStopEffect();
            $composer2.updateRememberedValue(it$iv);
        }
        Function1 effect = (Function1) it$iv;
        $composer2.endReplaceableGroup();
        // The key is always Unit, so the effect is entered once when this entry joins the
        // composition and disposed once when it leaves, not on each recomposition.
        EffectsKt.DisposableEffect(unit, effect, $composer2, 6);
        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
        Modifier.Companion companion = Modifier.Companion;
        // The 12 dp vertical padding comes before clickable in the chain, so the bands above and
        // below lie outside the tap area; there is no horizontal padding.
        Modifier modifierBuildModifierPaddingSymmetric = UiBridges.padding(companion, 0.0F, UiBridges.Dp(12));
        $composer2.startReplaceableGroup(1719226755);
        // The click wrapper is remembered and rebuilt only when onClick is flagged or found to
        // differ, which gives clickable the same lambda across recompositions otherwise.
        boolean invalid$iv2 = (0xe000 & $changed ^ 0x6000) > 16384 && $composer2.changed(onClick2) || ($changed & 0x6000) == 16384;
        Object it$iv2 = $composer2.rememberedValue();
        if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
            final Function0 clickAction = onClick2;
            final class ClickHandler extends Lambda implements Function0 {
                ClickHandler() {
                    super(0);
                }

                public final void invokeAction() {
                    clickAction.invoke();
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }
            }
            it$iv2 = new ClickHandler();
            $composer2.updateRememberedValue(it$iv2);
        }
        Function0 onClickRemembered = (Function0) it$iv2;
        $composer2.endReplaceableGroup();
        Modifier modifierClickable = UiBridges.clickable(modifierBuildModifierPaddingSymmetric, true, null, null, onClickRemembered);
        $composer2.startReplaceableGroup(-483455358);
        // Column that stacks its children from the top and centers them horizontally.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, $composer2, 48);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion factory$iv = ComposeUiNode.Companion;
        Function0 factory$iv2 = factory$iv.getConstructor();
        // Turns the padded, clickable modifier into the function that attaches it to the column
        // node.
        Function3 materializerOf = LayoutKt.materializerOf(modifierClickable);
        // With no applier the call is not inside a UI composition, and invalidApplier fails
        // instead of emitting a node.
        if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startNode();
        // On first composition a new layout node is built from the constructor; on later passes
        // the node already at this slot is reused.
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv2);
        } else {
            $composer2.useNode();
        }
        Composer composer$iv = UiBridges.Updater($composer2);
        UiBridges.set(composer$iv, measurePolicyColumnMeasurePolicy, factory$iv.getSetMeasurePolicy());
        UiBridges.set(composer$iv, localMap$iv, factory$iv.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv = factory$iv.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered one, so it is not reapplied on every pass.
        if (composer$iv.getInserting() || !Intrinsics.areEqual(composer$iv.rememberedValue(), compositeKeyHash$iv)) {
            composer$iv.updateRememberedValue(compositeKeyHash$iv);
            composer$iv.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
        }
        materializerOf.invoke(UiBridges.SkippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;
        // The icon square is sized by CommonUtil.getCapacityIconSize, with 4 dp below it to
        // separate it from the badge.
        Modifier modifierIcon = UiBridges.padding(UiBridges.size(companion, UiBridges.Dp(CommonUtil.getCapacityIconSize($composer2, 0))),
                0.0F, 0.0F, 0.0F, UiBridges.Dp(4));
        // onStop2 and onClick2 are copied into final locals so the restart lambda can capture the
        // values resolved above.
        final Function0 onStop3 = onStop2;
        Painter painterPainterResource = ImageResourceKt.painterResource(icon, $composer2, 8);
        // SrcIn blending keeps the icon's shape and fills it with the card primary color.
        ColorFilter colorFilterTint$default = ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer2, 8), ScreenBridges.BlendModeSrcIn());
        final Function0 onClick3 = onClick2;
        ImageKt.Image(painterPainterResource, "capacity icon", modifierIcon, null, null, 0.0F, colorFilterTint$default, $composer2, 56, 56);
        // Label shown on a colored badge below the icon.
        final class CapacityLabel extends Lambda implements Function4 {
            CapacityLabel() {
                super(4);
            }

            /**
             * Draws the label badge from the uiState captured from the enclosing call, so a new
             * state reaches it only when CapacityWidgetItem recomposes.
             */
            public final void invoke(BoxScope $this$LoadingSkeleton, Modifier modifier, Composer composer, int $changed2) {
                Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                // With no change information for the modifier, the composer compares it and the
                // flags record 32 if it changed or 16 if not.
                if (($changed2 & 0x70) == 0) {
                    $changed2 = (composer.changed(modifier) ? 32 : 16) | $changed2;
                }
                // When nothing changed and the composer is skipping, the previously emitted badge
                // stays in place.
                if (($changed2 & 0x2d1) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(347757363, $changed2, -1, "com.example.app.ui.widget.status.CapacityWidgetItem.<anonymous>.<anonymous> (VehicleStatusLWidget.kt:194)");
                }
                // Order matters here. wrapContentWidth centers the badge at its own width, the
                // background with 4 dp corners covers only that width, and the 10 dp horizontal
                // padding lies inside the colored area. The background color is the state's action
                // color.
                Modifier modifierBuildModifierPaddingSymmetric2 = UiBridges.padding(UiBridges.background(SizeKt.wrapContentWidth(modifier,
                        Alignment.Companion.getCenterHorizontally(), false), ColorResourcesKt.colorResource(uiState.getAction(), composer, 8), UiBridges.RoundedCornerShape(UiBridges.Dp(4.0F))), UiBridges.Dp(10), 0.0F);
                // The label is a resource reference, resolved against the Android Context taken
                // from LocalContext.
                String labelString = ResourceResolverKt.resolveResource(uiState.getLabel(), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                TextAlign textAlign = UiBridges.TextAlignCenter();
                TextStyle body = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
                // White, center-aligned text in the Material theme's body1 style.
                TextKt.Text(labelString, modifierBuildModifierPaddingSymmetric2, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getWhite(), composer, 8), 0, body, textAlign, composer, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3, Object o4) {
                invoke((BoxScope) o, (Modifier) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        // The badge is the content of a LoadingSkeleton that receives uiState.isLoading().
        // composableLambda with a fixed key keeps the lambda's identity across recompositions.
        LoadingSkeletonKt.LoadingSkeleton(null, uiState.isLoading(), ComposableLambdaKt.composableLambda($composer2, 347757363, true, new CapacityLabel()), $composer2, 384, 1);
        // Closes the content group, the node and the two layout groups in reverse order of
        // opening. A missing or reordered end call would break the composer's group structure.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this call can trigger a recomposition,
        // and then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 onStart3 = onStart2;
            final class CapacityWidgetItemRestart extends Lambda implements Function2 {
                CapacityWidgetItemRestart() {
                    super(2);
                }

                public final void invoke(Composer composer, int $force) {
                    // Re-runs the entry with the same arguments. Setting bit 0 through $changed |
                    // 1 forces it to recompose instead of skipping, and $default is passed
                    // unchanged, so the defaults resolve as before.
                    VehicleStatusLWidgetKt.CapacityWidgetItem(icon, uiState, onStart3, onStop3, onClick3, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CapacityWidgetItemRestart());
        }
    }

    /**
     * Public accessors for the width state. ProgressWidthUpdater writes through setProgress, and
     * the status rows read through getProgress.
     */
    public static final float getProgress(MutableFloatState $progress$delegate) {
        return readProgress($progress$delegate);
    }

    public static final void setProgress(MutableFloatState $progress$delegate, float f) {
        writeProgress($progress$delegate, f);
    }

    /**
     * Entry point for the card. openDetailScreen receives the DetailItem built by DetailItemAction
     * when a capacity entry is tapped. This level only collects state, remembers the width holder
     * and reads the density. Everything drawn is inside the Card, whose content is
     * VehicleStatusContent.
     */
    public static final void VehicleStatusLWidget(
            final VehicleStatusWidget widget,
            final Function1 openDetailScreen,
            Composer $composer,
            final int $changed) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");
        Composer $composer2 = $composer.startRestartGroup(1173432311);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1173432311, $changed, -1, "com.example.app.ui.widget.status.VehicleStatusLWidget (VehicleStatusLWidget.kt:64)");
        }
        // The widget's UI state flow is collected as Compose state, so each new emission
        // recomposes this function and uiState holds the latest value.
        final VehicleStatusWidget.UiState uiState = (VehicleStatusWidget.UiState) SnapshotStateKt.collectAsState(widget.getUiStateFlow(),
                null, $composer2, 8, 1).getValue();
        // Capacity widgets come from the widget already grouped into rows, each row being a list
        // of ActionWidget.
        final List chunkedCapacityWidgets = widget.getChunkedCapacityWidgets();
        $composer2.startReplaceableGroup(-270004884);
        Object it$iv = $composer2.rememberedValue();
        // Created once with 0 and kept across recompositions, so before the first placement the
        // status rows are computed from a width of 0.
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            $composer2.updateRememberedValue(it$iv);
        }
        // Measured width of the card content in dp.
        final MutableFloatState progress$delegate = (MutableFloatState) it$iv;
        $composer2.endReplaceableGroup();
        // Pixels per dp taken from LocalDensity; ProgressWidthUpdater divides the measured pixel
        // width by it.
        final float density2 = ((Density) $composer2.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
        final class VehicleStatusContent extends Lambda implements Function3 {
            VehicleStatusContent() {
                super(3);
            }

            public final void invoke(ColumnScope $this$Card, Composer $composer3, int $changed2) {
                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                // Skips the card body when the flags show nothing new and the composer is in a
                // skipping pass.
                if (($changed2 & 0x51) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1079865735, $changed2, -1, "com.example.app.ui.widget.status.VehicleStatusLWidget.<anonymous> (VehicleStatusLWidget.kt:83)");
                }
                Arrangement arrangement = Arrangement.INSTANCE;
                // 16 dp spacing is shared by the outer column, the status rows and the capacity
                // rows; the same 16 is the last argument to scaledCount.
                float spacing = 16;
                Arrangement.HorizontalOrVertical vertical = DetailsBridges.spacedBy(UiBridges.Dp(spacing));
                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                Modifier modifierFillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // 24 dp serves both as the vertical padding of the status column and as the bottom
                // padding of the capacity block.
                float verticalPadding = 24;
                Modifier modifierBuildModifierPaddingSymmetric = UiBridges.padding(modifierFillWidth, 0.0F, UiBridges.Dp(verticalPadding));
                $composer3.startReplaceableGroup(254288331);
                // The placement callback is remembered and keyed on density. A density change
                // replaces it with one that divides by the new value; otherwise the same instance
                // is reused.
                boolean invalid$iv = $composer3.changed(density2);
                float density3 = density2;
                MutableFloatState mutableFloatState = progress$delegate;
                Object it$iv2 = $composer3.rememberedValue();
                if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                    it$iv2 = new ProgressWidthUpdater(density3, mutableFloatState);
                    $composer3.updateRememberedValue(it$iv2);
                }
                Function1 onPositioned = (Function1) it$iv2;
                $composer3.endReplaceableGroup();
                // onPlaced comes after the padding, so it reports the content size. The padding is
                // vertical only, so the reported width equals the width set by fillMaxWidth.
                Modifier modifierPositioned = OnPlacedModifierKt.onPlaced(modifierBuildModifierPaddingSymmetric, onPositioned);
                VehicleStatusWidget.UiState uiState2 = uiState;
                VehicleStatusWidget vehicleStatusWidget = widget;
                MutableFloatState mutableFloatState2 = progress$delegate;
                $composer3.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, $composer3, 54);
                $composer3.startReplaceableGroup(-1323940314);
                int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap localMap$iv = $composer3.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion factory$iv = ComposeUiNode.Companion;
                Function0 factory$iv2 = factory$iv.getConstructor();
                Function3 materializerOf = LayoutKt.materializerOf(modifierPositioned);
                if ($composer3.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startNode();
                if ($composer3.getInserting()) {
                    $composer3.createNode(factory$iv2);
                } else {
                    $composer3.useNode();
                }
                Composer composer$iv = UiBridges.Updater($composer3);
                UiBridges.set(composer$iv, measurePolicyColumnMeasurePolicy, factory$iv.getSetMeasurePolicy());
                UiBridges.set(composer$iv, localMap$iv, factory$iv.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash$iv = factory$iv.getSetCompositeKeyHash();
                if (composer$iv.getInserting() || !Intrinsics.areEqual(composer$iv.rememberedValue(), compositeKeyHash$iv)) {
                    composer$iv.updateRememberedValue(compositeKeyHash$iv);
                    composer$iv.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
                }
                materializerOf.invoke(UiBridges.SkippableUpdater($composer3), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;
                // Icons currently active in the UI state, to be split into rows below.
                List capacityIcons = uiState2.getActiveIcons();
                // Number of status icons that fit into one row of the measured width.
                int statusIconPerRow = vehicleStatusWidget.scaledCount(VehicleStatusLWidgetKt.getProgress(mutableFloatState2), CommonUtil.getStatusIconHeightRatio($composer3, 0), 16.0F);
                $composer3.startReplaceableGroup(254289087);
                // Reading the width state here makes this content recompose after onPlaced writes
                // a new width, so the rows follow the measured size. A count of zero or less emits
                // no status rows, and chunkIcons is not called.
                if (statusIconPerRow > 0) {
                    // Each chunk from chunkIcons becomes one Row, centered vertically with 16 dp
                    // gaps, and each LoadingItem in it becomes one cell.
                    for (List items : (List<List>) vehicleStatusWidget.chunkIcons(statusIconPerRow, capacityIcons)) {
                        Arrangement.HorizontalOrVertical horizontalArrangement = DetailsBridges.spacedBy(UiBridges.Dp(spacing));
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        $composer3.startReplaceableGroup(693286680);
                        Modifier.Companion rowModifier = Modifier.Companion;
                        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer3, 54);
                        $composer3.startReplaceableGroup(-1323940314);
                        int compositeKeyHash$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap localMap$iv2 = $composer3.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion factory$iv3 = ComposeUiNode.Companion;
                        Function0 factory$iv4 = factory$iv3.getConstructor();
                        Function3 materializerOf2 = LayoutKt.materializerOf(rowModifier);
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory$iv4);
                        } else {
                            $composer3.useNode();
                        }
                        Composer composer$iv2 = UiBridges.Updater($composer3);
                        UiBridges.set(composer$iv2, measurePolicyRowMeasurePolicy, factory$iv3.getSetMeasurePolicy());
                        UiBridges.set(composer$iv2, localMap$iv2, factory$iv3.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash$iv2 = factory$iv3.getSetCompositeKeyHash();
                        if (composer$iv2.getInserting() || !Intrinsics.areEqual(composer$iv2.rememberedValue(), compositeKeyHash$iv2)) {
                            composer$iv2.updateRememberedValue(compositeKeyHash$iv2);
                            composer$iv2.apply(compositeKeyHash$iv2, setCompositeKeyHash$iv2);
                        }
                        materializerOf2.invoke(UiBridges.SkippableUpdater($composer3), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        RowScopeInstance $this$Row = RowScopeInstance.INSTANCE;
                        $composer3.startReplaceableGroup(-1061515757);
                        for (LoadingItem item : (List<LoadingItem>) items) {
                            // The loading flag is true only for the Loading status;
                            // LoadingSkeletonItem draws the cell's icon as the skeleton's content.
                            LoadingSkeletonKt.LoadingSkeleton(null, item.getStatus() == LoadingItem.LoadingItemStatus.Loading, ComposableLambdaKt.composableLambda($composer3, 927483467, true, new LoadingSkeletonItem(item)),
                                    $composer3, 384, 1);
                        }
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                    }
                }
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                Alignment.Horizontal horizontal2 = Alignment.Companion.getCenterHorizontally();
                Arrangement.HorizontalOrVertical vertical2 = Arrangement.INSTANCE.getSpaceAround();
                // Modifiers apply from the outside in. The 24 dp bottom padding comes first and
                // lies outside the shaded area, then the full width, then the rounded background.
                Modifier modifierBackground = UiBridges.background(SizeKt.fillMaxWidth(UiBridges.padding(Modifier.Companion,
                        0.0F, 0.0F, 0.0F, UiBridges.Dp(verticalPadding)), 1.0F), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getVehicleStatusBackground(), $composer3, 8),
                        UiBridges.RoundedCornerShape(UiBridges.Dp(4.0F)));
                List capacityRows = chunkedCapacityWidgets;
                Function1 onDetail = openDetailScreen;
                $composer3.startReplaceableGroup(-483455358);
                // SpaceAround places equal space around each capacity row, and the rows are
                // centered horizontally.
                MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(vertical2, horizontal2, $composer3, 54);
                $composer3.startReplaceableGroup(-1323940314);
                int compositeKeyHash$iv3 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap localMap$iv3 = $composer3.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion factory$iv5 = ComposeUiNode.Companion;
                Function0 factory$iv6 = factory$iv5.getConstructor();
                Function3 materializerOf3 = LayoutKt.materializerOf(modifierBackground);
                if ($composer3.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startNode();
                if ($composer3.getInserting()) {
                    $composer3.createNode(factory$iv6);
                } else {
                    $composer3.useNode();
                }
                Composer composer$iv3 = UiBridges.Updater($composer3);
                UiBridges.set(composer$iv3, measurePolicyColumnMeasurePolicy2, factory$iv5.getSetMeasurePolicy());
                UiBridges.set(composer$iv3, localMap$iv3, factory$iv5.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash$iv3 = factory$iv5.getSetCompositeKeyHash();
                if (composer$iv3.getInserting() || !Intrinsics.areEqual(composer$iv3.rememberedValue(), compositeKeyHash$iv3)) {
                    composer$iv3.updateRememberedValue(compositeKeyHash$iv3);
                    composer$iv3.apply(compositeKeyHash$iv3, setCompositeKeyHash$iv3);
                }
                materializerOf3.invoke(UiBridges.SkippableUpdater($composer3), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                ColumnScopeInstance $this$Column2 = ColumnScopeInstance.INSTANCE;
                $composer3.startReplaceableGroup(254291252);
                // One Row per entry of the widget's chunked capacity list.
                for (List capacityRow : (List<List>) capacityRows) {
                    Arrangement.HorizontalOrVertical horizontalArrangement2 = DetailsBridges.spacedBy(UiBridges.Dp(spacing));
                    Alignment.Vertical verticalAlignment2 = Alignment.Companion.getCenterVertically();
                    $composer3.startReplaceableGroup(693286680);
                    Modifier.Companion rowModifier2 = Modifier.Companion;
                    MeasurePolicy measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement2, verticalAlignment2, $composer3, 54);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash$iv4 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap$iv4 = $composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion factory$iv7 = ComposeUiNode.Companion;
                    Function0 factory$iv8 = factory$iv7.getConstructor();
                    Function3 materializerOf4 = LayoutKt.materializerOf(rowModifier2);
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory$iv8);
                    } else {
                        $composer3.useNode();
                    }
                    Composer composer$iv4 = UiBridges.Updater($composer3);
                    UiBridges.set(composer$iv4, measurePolicyRowMeasurePolicy2, factory$iv7.getSetMeasurePolicy());
                    UiBridges.set(composer$iv4, localMap$iv4, factory$iv7.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash$iv4 = factory$iv7.getSetCompositeKeyHash();
                    if (composer$iv4.getInserting() || !Intrinsics.areEqual(composer$iv4.rememberedValue(), compositeKeyHash$iv4)) {
                        composer$iv4.updateRememberedValue(compositeKeyHash$iv4);
                        composer$iv4.apply(compositeKeyHash$iv4, setCompositeKeyHash$iv4);
                    }
                    materializerOf4.invoke(UiBridges.SkippableUpdater($composer3), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    RowScopeInstance $this$Row2 = RowScopeInstance.INSTANCE;
                    $composer3.startReplaceableGroup(-1061513752);
                    for (ActionWidget actionWidget : (List<ActionWidget>) capacityRow) {
                        ActionItem item2;
                        // Only ActionItem entries carry actions. For any other ActionWidget the
                        // item is null, and the three callbacks built from it do nothing.
                        if (actionWidget instanceof ActionItem) {
                            item2 = (ActionItem) actionWidget;
                        } else {
                            item2 = null;
                        }
                        // Each entry's own state flow is collected here, so a state change in one
                        // entry recomposes the card content. $default is 0, so all three given
                        // callbacks are used.
                        VehicleStatusLWidgetKt.CapacityWidgetItem(actionWidget.getIcon(), (ActionWidget.ActionWidgetState) SnapshotStateKt.collectAsState(actionWidget.getState(), null, $composer3, 8, 1).getValue(), new PrimaryItemAction(item2),
                                new SecondaryItemAction(item2), new DetailItemAction(item2, onDetail), $composer3, 72, 0);
                    }
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                }
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                invoke((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content lambda is wrapped by composableLambda under a fixed key, so its identity
        // survives recomposition of this function.
        CardKt.Card(false, false, VehicleStatusSingletons.instance.getCardComposable(), ComposableLambdaKt.composableLambda($composer2, 1079865735, true, new VehicleStatusContent()), $composer2, 3504, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class VehicleStatusRestart extends Lambda implements Function2 {
                VehicleStatusRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int $force) {
                    // Re-invokes the card with the same widget and callback, with bit 0 set to
                    // force recomposition.
                    VehicleStatusLWidgetKt.VehicleStatusLWidget(widget, openDetailScreen, composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new VehicleStatusRestart());
        }
    }

    /**
     * Background color for a status cell; LoadingSkeletonItem uses it.
     */
    public static final ColorToken getIconColor(LoadingItem.LoadingItemStatus $this) {
        return resolveIconColor($this);
    }

    public static final ColorToken getTextColor(LoadingItem.LoadingItemStatus $this) {
        return resolveTextColor($this);
    }

    /**
     * Active maps to blue, Error to the red action color, and every other status, Loading
     * included, to the off-state background. A null status throws NullPointerException at the
     * switch.
     */
    private static final ColorToken resolveIconColor(LoadingItem.LoadingItemStatus $this$resolveIconColor) {
        switch ($this$resolveIconColor) {
            case Active:
                return ThemeColors.INSTANCE.getBlue();
            case Error:
                return ThemeColors.INSTANCE.getActionButtonRed();
            default:
                return ThemeColors.INSTANCE.getRoundButtonBackgroundOffEnabled();
        }
    }

    /**
     * Pairs with resolveIconColor: white on the blue and red backgrounds for Active and Error, and
     * the tertiary card color on the off-state background for the rest.
     */
    private static final ColorToken resolveTextColor(LoadingItem.LoadingItemStatus $this$resolveTextColor) {
        switch ($this$resolveTextColor) {
            case Active:
            case Error:
                return ThemeColors.INSTANCE.getWhite();
            default:
                return ThemeColors.INSTANCE.getCardTertiary();
        }
    }
}
