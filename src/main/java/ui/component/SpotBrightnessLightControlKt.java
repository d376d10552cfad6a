/*
 * Draws the control for one light spot. It reads the spot view model's state flow as Compose
 * state, opens a column node, and gives a loading skeleton a content lambda. That lambda lays out
 * a title row with the label and value text, a spacer and an on/off switch, plus a brightness
 * slider when the spot is dimmable. Switch taps and slider moves go back to the view model through
 * SpotToggleReference and SpotBrightnessChangeLambda. Every group or node start is closed by an
 * end call in reverse order, and after the last one a Restart lambda can be registered so the
 * runtime can re-run the widget with the same arguments.
 */
package ui.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;

import app.resources.ThemeColors;
import app.slider.SliderRange;
import app.lights.spots.BrightnessViewModel;
import app.ui.util.ColorResourcesKt;
import app.ui.util.LightsSliderStyle;
import app.ui.util.ResourceResolverKt;

public abstract class SpotBrightnessLightControlKt {
    /**
     * Emits the widget into parentComposer. changed carries the caller's per-parameter change
     * flags and defaults marks omitted parameters. The whole body sits inside one restart group,
     * opened here and closed by endRestartGroup near the end.
     */
    public static final void SpotBrightnessLightControlWidget(Modifier modifier, BrightnessViewModel spot, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(spot, "spot");
        Composer composer = parentComposer.startRestartGroup(-606088063);
        // Bit 0 of defaults stands for an omitted modifier. With defaults = 1 the widget uses the
        // empty Modifier.Companion, and because the local is overwritten, Restart later re-passes
        // this empty modifier rather than the argument passed in.
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-606088063, changed, -1,
                    "com.example.app.ui.component.SpotBrightnessLightControlWidget (SpotBrightnessLightControlView.kt:33)");
        }
        // Reading getValue inside this restart group ties the widget to spot.getState(), so each
        // new UiState emitted there recomposes it. The same UiState object is then read by the
        // skeleton content below.
        BrightnessViewModel.UiState state = (BrightnessViewModel.UiState) SnapshotStateKt.collectAsState(spot.getState(), null, composer, 8, 1).getValue();
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        // Used when state.isLoading() returns null, so LoadingSkeleton then receives false.
        boolean loadingFallback = false;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 nodeFactory = uiNode.getConstructor();
        Function3 skippableContent = LayoutKt.modifierMaterializerOf(modifier);
        // Without an applier there is nothing to build layout nodes on, so invalidApplier is
        // called before any node work starts.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the column node is created from the constructor factory; on later
        // passes the node already at this position is reused, keeping its children.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = UiBridges.Updater(composer);
        UiBridges.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered value, so a recomposition with an unchanged hash skips the write.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the caller's modifier to the new or reused column node before its children are
        // emitted.
        skippableContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // May be null; the LoadingSkeleton call below turns null into loadingFallback.
        Boolean loading = state.isLoading();
        // Content shown inside the loading skeleton: title row with switch and, if dimmable, the slider
        final class SkeletonContent extends Lambda implements Function4 {
            SkeletonContent() {
                super(4);
            }

            /**
             * Emits the skeleton's content: an inner column holding the title row and the optional
             * slider, built with the same create-or-reuse node steps as the outer column.
             * boxModifier comes from the skeleton and is applied both to the title row and,
             * widened to full width, to the slider.
             */
            public final void content(BoxScope skeletonScope, Modifier boxModifier, Composer contentComposer, int changedFlags) {
                Intrinsics.checkNotNullParameter(skeletonScope, "$this$LoadingSkeleton");
                Intrinsics.checkNotNullParameter(boxModifier, "boxModifier");
                // Bits 0x70 carry the flag for boxModifier. When the caller left them at 0 they
                // are filled here: 32 if contentComposer.changed(boxModifier) is true, otherwise 16.
                if ((changedFlags & 0x70) == 0) {
                    changedFlags |= contentComposer.changed(boxModifier) ? 32 : 16;
                }
                // The body is skipped only when the masked bits equal 144 (128 + 16) and
                // contentComposer.getSkipping() is true. For example, flags of 16 alone give 16 & 0x2d1 =
                // 16, so the body runs.
                if ((changedFlags & 0x2d1) == 144 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1029692339, changedFlags, -1,
                            "com.example.app.ui.component.SpotBrightnessLightControlWidget.<anonymous>.<anonymous> (SpotBrightnessLightControlView.kt:38)");
                }
                // Copies of the enclosing spot and state, so the content reads the UiState the
                // widget collected when this lambda object was built.
                BrightnessViewModel lightSpot = spot;
                BrightnessViewModel.UiState spotState = state;
                contentComposer.startReplaceableGroup(-483455358);
                Modifier.Companion companion = Modifier.Companion;
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical columnArrangement = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), contentComposer, 0);
                contentComposer.startReplaceableGroup(-1323940314);
                int columnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion contentNode = ComposeUiNode.Companion;
                Function0 columnFactory = contentNode.getConstructor();
                // The inner column uses the empty modifier; sizing from the skeleton reaches the
                // children only through boxModifier.
                Function3 columnContent = LayoutKt.modifierMaterializerOf(companion);
                if (contentComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(columnFactory);
                } else {
                    contentComposer.useNode();
                }
                Composer columnUpdater = UiBridges.Updater(contentComposer);
                UiBridges.set(columnUpdater, columnPolicy, contentNode.getSetMeasurePolicy());
                UiBridges.set(columnUpdater, columnLocals, contentNode.getSetResolvedCompositionLocals());
                Function2 columnSetHash = contentNode.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                    columnUpdater.updateRememberedValue(columnHash);
                    columnUpdater.apply(columnHash, columnSetHash);
                }
                columnContent.invoke(UiBridges.SkippableUpdater(contentComposer), contentComposer, 0);
                contentComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance innerColumnScope = ColumnScopeInstance.INSTANCE;
                contentComposer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), contentComposer, 0);
                contentComposer.startReplaceableGroup(-1323940314);
                int rowHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap rowLocals = contentComposer.getCurrentCompositionLocalMap();
                Function0 rowFactory = contentNode.getConstructor();
                // The row takes boxModifier, so whatever size or padding the skeleton supplies
                // applies to the title row rather than to the whole inner column.
                Function3 rowContent = LayoutKt.modifierMaterializerOf(boxModifier);
                if (contentComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(rowFactory);
                } else {
                    contentComposer.useNode();
                }
                Composer rowUpdater = UiBridges.Updater(contentComposer);
                UiBridges.set(rowUpdater, rowPolicy, contentNode.getSetMeasurePolicy());
                UiBridges.set(rowUpdater, rowLocals, contentNode.getSetResolvedCompositionLocals());
                Function2 rowSetHash = contentNode.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                    rowUpdater.updateRememberedValue(rowHash);
                    rowUpdater.apply(rowHash, rowSetHash);
                }
                rowContent.invoke(UiBridges.SkippableUpdater(contentComposer), contentComposer, 0);
                contentComposer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The 5.0F here and the 1.0F in the later RowScope.b call on the same rowScope are
                // set against each other, so keep them in proportion when changing either.
                Modifier titleModifier = rowScope.weight(companion, 5.0F, true);
                contentComposer.startReplaceableGroup(-483455358);
                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                contentComposer.startReplaceableGroup(-1323940314);
                int titleHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap titleLocals = contentComposer.getCurrentCompositionLocalMap();
                Function0 titleFactory = contentNode.getConstructor();
                Function3 titleContent = LayoutKt.modifierMaterializerOf(titleModifier);
                if (contentComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(titleFactory);
                } else {
                    contentComposer.useNode();
                }
                Composer titleUpdater = UiBridges.Updater(contentComposer);
                UiBridges.set(titleUpdater, titlePolicy, contentNode.getSetMeasurePolicy());
                UiBridges.set(titleUpdater, titleLocals, contentNode.getSetResolvedCompositionLocals());
                Function2 titleSetHash = contentNode.getSetCompositeKeyHash();
                if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleHash)) {
                    titleUpdater.updateRememberedValue(titleHash);
                    titleUpdater.apply(titleHash, titleSetHash);
                }
                titleContent.invoke(UiBridges.SkippableUpdater(contentComposer), contentComposer, 0);
                contentComposer.startReplaceableGroup(2058660585);
                // Resolves the label against the current Android Context and appends a space and
                // the state's value text. A label resolving to "Desk" with value text "40%" gives
                // "Desk 40%".
                String title = ResourceResolverKt.resolve(lightSpot.getLight().getLabel(), (Context) contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())) + " " + spotState.getValueText();
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(contentComposer, MaterialTheme.$stable).getSubtitle2();
                TextKt.Text(title, null, ColorResourcesKt.resolveColor(ThemeColors.INSTANCE.getCardTertiary(), contentComposer, 8), 0, titleStyle, null, contentComposer, 0, 42);
                // These four end calls close, in reverse order of opening, the title column's
                // content group, its node and the two groups opened before that node.
                contentComposer.endReplaceableGroup();
                contentComposer.endNode();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                // Flexible gap between the title and the switch, which pushes the switch to the
                // row's end.
                SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), contentComposer, 0);
                boolean enabled = spotState.isEnabled();
                // Enabled and checked come from the state. A tap calls toggleOnOff on the view
                // model through a new SpotToggleReference created on each composition.
                SwitchKt.Switch(null, enabled, spotState.isOn(), new SpotToggleReference(lightSpot), contentComposer, 0, 1);
                contentComposer.endReplaceableGroup();
                contentComposer.endNode();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                // Wrapping the conditional slider in its own group keeps the composition
                // consistent when isDimmable changes between passes.
                contentComposer.startReplaceableGroup(-992625321);
                if (lightSpot.isDimmable()) {
                    // The slider spans the full width of boxModifier, with 16 dp as one of its
                    // four padding values.
                    Modifier sliderModifier = UiBridges.padding(SizeKt.fillMaxWidth(boxModifier,
                            1.0F), 0.0F, UiBridges.Dp(16), 0.0F, 0.0F);
                    Boolean sliderEnabledState = spotState.getSliderEnabled();
                    // Null fields fall back to fixed values: sliderEnabled to true, brightness to
                    // 1, slider state to the companion's default, and loading to false. So a
                    // UiState with all four null still draws an enabled slider at brightness 1.
                    boolean sliderEnabled = sliderEnabledState != null ? sliderEnabledState.booleanValue() : true;
                    Integer brightnessState = spotState.getBrightness();
                    int brightness = brightnessState != null ? brightnessState.intValue() : 1;
                    LightsSliderStyle sliderType = LightsSliderStyle.Brightness;
                    SliderRange.State currentSliderState = spotState.getSliderState();
                    SliderRange.State sliderState = currentSliderState == null ? BrightnessViewModel.UiState.Companion.getDefaultSliderState() : currentSliderState;
                    Boolean loadingState = spotState.isLoading();
                    // Each slider change reaches setBrightness through SpotBrightnessChangeLambda;
                    // the slider is drawn with an empty label.
                    SliderControlKt.SliderControl(sliderModifier, "", sliderType, brightness, sliderEnabled, sliderState, loadingState != null ? loadingState.booleanValue() : false, false, new SpotBrightnessChangeLambda(lightSpot), contentComposer,
                            12845488, 0);
                }
                contentComposer.endReplaceableGroup();
                // After the slider group was closed just above, these four calls close the inner
                // column's content group, its node and its two opening groups.
                contentComposer.endReplaceableGroup();
                contentComposer.endNode();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3, Object o4) {
                content((BoxScope) o, (Modifier) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        // The skeleton gets the loading flag and the content lambda. composableLambda wraps the
        // lambda at a fixed key, which keeps one lambda holder at this position across
        // compositions.
        LoadingSkeletonKt.LoadingSkeleton(null, loading != null ? loading.booleanValue() : loadingFallback, ComposableLambdaKt.composableLambda(composer, 1029692339, true, new SkeletonContent()), composer, 384, 1);
        // Closes, in reverse order, the outer content group, the column node and the two groups
        // opened before the node.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When composer.endRestartGroup() returns null, no Restart is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Holds the modifier after the default was applied, so a restart with defaults bit 0
            // set still gets Modifier.Companion.
            Modifier restartModifier = modifier;
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int flags) {
                    // Passes the already resolved modifier and the original defaults, plus changed
                    // with bit 0 set, through RecomposeScopeImplKt.a.
                    SpotBrightnessLightControlKt.SpotBrightnessLightControlWidget(restartModifier, spot, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    // Casts the runtime's two arguments back to Composer and int before calling
                    // restart.
                    restart((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The runtime calls this lambda to re-run only this widget when state it read changes,
            // without recomposing the caller.
            scope.updateScope(new Restart());
        }
    }
}
