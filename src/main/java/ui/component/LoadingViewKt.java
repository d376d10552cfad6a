/*
 * Shows a full-size loading screen: a column that fills the available space with the loading
 * background color and centers its children both ways. It holds a 150 Dp image between spacers of
 * 150 and 112 Dp, then a tinted spinner image. An infinite transition animates an angle from 0 to
 * 360 degrees every 1000 ms. A remembered graphicsLayer block reads that angle through
 * getSpinAngle to rotate the spinner.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.resources.IconResources;
import app.resources.ThemeColors;

public abstract class LoadingViewKt {
    /**
     * The modifier is the only tracked argument, in slot mask 14. A defaulted modifier marks the
     * slot 6; otherwise 4 or 2 records whether the composer saw a different value.
     */
    public static final void LoadingView(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Modifier currentModifier;
        Composer restartGroup = composer.startRestartGroup(-84424640);
        if ((defaults & 1) != 0) {
            currentModifier = modifier;
            dirty = changed | 6;
        } else {
            currentModifier = modifier;
            if ((changed & 14) == 0) {
                dirty = (restartGroup.changed(currentModifier) ? 4 : 2) | changed;
            }
        }
        // Mask 11 keeps the lowest bit plus bits 2 and 8 of the modifier slot, and the result
        // equals 2 only for a Same or Static modifier with no forced rerun. For example, dirty 6
        // gives 6 & 11 = 2 and skips, while dirty 4 gives 0 and does not.
        if ((dirty & 11) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-84424640, dirty, -1, "com.example.app.ui.component.LoadingView (LoadingView.kt:31)");
            }
            // The angle runs linearly from 0 to 360 over 1000 ms and restarts at 0, which is the
            // same rotation as 360. The State is kept, and its value is read only inside the layer
            // block.
            final State angle = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("", restartGroup, 6, 0), 0.0f, 360.0f, UiBridges.infiniteRepeatable(AnimationSpecKt.tween(1000, 0, EasingKt.getLinearEasing()), RepeatMode.Restart, UiBridges.StartOffset(0)), "", restartGroup, InfiniteTransition.$stable | 25008 | (InfiniteRepeatableSpec.$stable << 9), 0);
            // fillMaxSize comes before the background, so the color covers the whole area given to
            // the column.
            Modifier background = UiBridges.background(SizeKt.fillMaxSize(currentModifier, 1.0F), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getLoadingBackground(), restartGroup, 8), RectangleShapeKt.getRectangleShape());
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            restartGroup.startReplaceableGroup(-483455358);
            // 54 = 6 | 48 marks both the arrangement and the alignment as static for the
            // remembered measure policy.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartGroup, 54);
            restartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // The column's own modifier carries the size and the background; children get plain
            // Modifier.Companion chains.
            Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(background);
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            Composer updater = UiBridges.Updater(restartGroup);
            UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(UiBridges.SkippableUpdater(restartGroup), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(UiBridges.height(modifierCompanion, UiBridges.Dp(150.0f)), restartGroup, 6);
            // The changed flags 440 mark the painter slot 8 and the description and modifier
            // static (48 and 384). Defaults 120 = 8 | 16 | 32 | 64 leave alignment, content scale,
            // alpha and color filter at their defaults.
            ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getMbStar(), restartGroup, 8), "example brand start", UiBridges.size(modifierCompanion, UiBridges.Dp(150.0f)), null, null, 0.0f, null, restartGroup, 440, 120);
            SpacerKt.Spacer(UiBridges.height(modifierCompanion, UiBridges.Dp(112.0f)), restartGroup, 6);
            restartGroup.startReplaceableGroup(1163239012);
            // The rotation block is rebuilt only when a different angle State instance arrives.
            // The instance stays the same across recompositions, so one block is reused.
            boolean angleChanged = restartGroup.changed(angle);
            Object rotation = restartGroup.rememberedValue();
            if (angleChanged || rotation == Composer.Companion.getEmpty()) {
                // Rotates the spinner by the animated angle
                final class Rotate extends Lambda implements Function1 {
                    Rotate() {
                        super(1);
                    }

                    /**
                     * Runs in the layer phase, not during composition, so each new angle reruns
                     * only this block and redraws the layer without recomposing LoadingView.
                     */
                    public final void b(GraphicsLayerScope graphicsLayer) {
                        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                        graphicsLayer.setRotationZ(LoadingViewKt.getSpinAngle(angle));
                    }

                    @Override
                    public Object invoke(Object o) {
                        b((GraphicsLayerScope) o);
                        return Unit.INSTANCE;
                    }
                }
                rotation = new Rotate();
                restartGroup.updateRememberedValue(rotation);
            }
            restartGroup.endReplaceableGroup();
            // Defaults 56 = 8 | 16 | 32 leave alignment, content scale and alpha at their
            // defaults. The passed color filter tints the spinner with the spinner theme color in
            // SrcIn mode, which keeps the icon's shape and replaces its colors.
            ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getLoading(), restartGroup, 8), "loading", GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1) rotation), null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getLoadingSpinner(), restartGroup, 8), ScreenBridges.BlendModeSrcIn()), restartGroup, 56, 56);
            // Closes the column content group, the node, the layout group and the column group in
            // the reverse order they were opened.
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The rerun passes the resolved modifier and the same defaults mask. changed | 1 sets the
        // lowest bit, which mask 11 includes, so the rerun fails the skip test.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void b(Composer nextComposer, int ignored) {
                    LoadingViewKt.LoadingView(restartModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    b((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    private static final float getAngle(State angle) {
        return ((Number) angle.getValue()).floatValue();
    }

    /**
     * Public accessor that the Rotate block uses to read the current angle.
     */
    public static final float getSpinAngle(State angle) {
        return getAngle(angle);
    }
}
