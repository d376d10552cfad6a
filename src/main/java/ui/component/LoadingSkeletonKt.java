/*
 * Draws caller content inside a box and, when the visible argument is true, lays a rounded shimmer
 * block of the content's measured size over it. The content gets an onPlaced callback that
 * converts its pixel size to Dp, stores it in remembered width and height states, and flips a
 * remembered flag that raises the content's alpha from 0 to 1. An infinite transition drives a
 * progress value from 0 to 1 every 1800 ms. Each recomposition turns that progress and the stored
 * width into a linear gradient brush whose band slides left to right. The states and their private
 * accessors are shared between the composable body and the OnPlaced callback, so the block has a
 * real size only after the content's first placement.
 */
package ui.component;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.ui.util.ColorResourcesKt;
import app.resources.ThemeColors;

public abstract class LoadingSkeletonKt {
    /**
     * Reads the Dp held in the width state as a raw float through UiBridges.DpValue; the state is
     * seeded with 0 Dp, so this returns 0 until the first placement.
     */
    private static final float getWidth(MutableState width) {
        return UiBridges.DpValue((Dp) width.getValue());
    }

    /**
     * Boxes the float back into the state; because the state uses structuralEqualityPolicy,
     * writing an equal value does not invalidate readers.
     */
    private static final void setWidth(MutableState width, float value) {
        width.setValue(UiBridges.box(value));
    }

    private static final float getHeight(MutableState height) {
        return UiBridges.DpValue((Dp) height.getValue());
    }

    private static final void setHeight(MutableState height, float value) {
        height.setValue(UiBridges.box(value));
    }

    /**
     * Unboxes the content-visibility flag, which is false until OnPlaced runs and so keeps the
     * content at alpha 0.
     */
    private static final boolean getVisible(MutableState visible) {
        return ((Boolean) visible.getValue()).booleanValue();
    }

    private static final void setVisible(MutableState visible, boolean value) {
        visible.setValue(value);
    }

    /**
     * The parameters modifier, visible and content use changed-flag slots 14, 112 and 896, and
     * defaults bits 1, 2 and 4. A defaulted slot is marked 6, 48 or 384. A slot left at 0 in
     * changed is filled by asking the composer whether the argument differs (4, 32, 256) or not
     * (2, 16, 128). content must be non-null, or checkNotNullParameter throws.
     */
    public static final void LoadingSkeleton(Modifier modifier, boolean visible, Function4 content, Composer composer, final int changed, final int defaults) {
        int dirty;
        int flags;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartGroup = composer.startRestartGroup(1249543747);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(visible) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.changedInstance(content) ? 256 : 128;
        }
        // With every argument unchanged, dirty is 2 | 16 | 128 = 146. A slot marked 6, 48 or 384
        // by a default also matches, because 731 leaves out the 4, 32 and 256 bits. A Different
        // answer clears that slot's low bit and breaks the match.
        if ((dirty & 731) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            composer = restartGroup;
        } else {
            // Only the modifier gets a fallback value; visible and content are used as passed.
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
                flags = dirty;
            } else {
                flags = dirty;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1249543747, flags, -1, "com.example.app.ui.component.LoadingSkeleton (LoadingSkeleton.kt:34)");
            }
            // Each remembered state sits in its own keyed replaceable group, so the three slots
            // keep their positions. On first composition rememberedValue returns the Empty
            // sentinel, and the state is created and stored.
            restartGroup.startReplaceableGroup(-2047182199);
            Object rememberedWidth = restartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedWidth == composerCompanion.getEmpty()) {
                rememberedWidth = SnapshotStateKt.mutableStateOf(UiBridges.box(UiBridges.Dp((float) 0)), SnapshotStateKt.structuralEqualityPolicy());
                restartGroup.updateRememberedValue(rememberedWidth);
            }
            final MutableState widthState = (MutableState) rememberedWidth;
            restartGroup.endReplaceableGroup();
            restartGroup.startReplaceableGroup(-2047182138);
            Object rememberedHeight = restartGroup.rememberedValue();
            if (rememberedHeight == composerCompanion.getEmpty()) {
                rememberedHeight = SnapshotStateKt.mutableStateOf(UiBridges.box(UiBridges.Dp((float) 0)), SnapshotStateKt.structuralEqualityPolicy());
                restartGroup.updateRememberedValue(rememberedHeight);
            }
            final MutableState heightState = (MutableState) rememberedHeight;
            restartGroup.endReplaceableGroup();
            restartGroup.startReplaceableGroup(-2047182074);
            Object rememberedVisible = restartGroup.rememberedValue();
            if (rememberedVisible == composerCompanion.getEmpty()) {
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartGroup.updateRememberedValue(rememberedVisible);
            }
            final MutableState visibleState = (MutableState) rememberedVisible;
            restartGroup.endReplaceableGroup();
            // The stops run outer, inner, outer, so the band is outer-colored at both ends and
            // inner-colored in the middle.
            List colors = CollectionsKt.listOf(UiBridges.box(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getLoadingAnimationOuter(), restartGroup, 8)), UiBridges.box(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getLoadingAnimationInner(), restartGroup, 8)), UiBridges.box(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getLoadingAnimationOuter(), restartGroup, 8)));
            // Progress runs linearly from 0 to 1 over 1800 ms and jumps back to 0 on each restart.
            // Reading it during composition below makes this function recompose every frame, which
            // rebuilds the brush.
            State progress = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("loadingAnimationTransition", restartGroup, 6, 0), 0.0f, 1.0f, UiBridges.infiniteRepeatable(AnimationSpecKt.tween(1800, 0, EasingKt.getLinearEasing()), RepeatMode.Restart, UiBridges.StartOffset(0)), "loadingAnimationTransitionAnimation", restartGroup, InfiniteTransition.$stable | 25008 | (InfiniteRepeatableSpec.$stable << 9), 0);
            Density density = (Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            // The gradient band is four widths wide and sweeps across the measured width
            float shimmerWidth = UiBridges.toPx(density, getWidth(widthState)) * 4.0f;
            // Offset is where the band starts. With a measured width of 100 px the band is 400 px
            // wide, and its start moves from -400 px at progress 0 to 400 px at progress 1. Its
            // inner-colored midpoint therefore goes from -200 to 600 and is inside 0 to 100 px
            // only while progress is between 0.25 and 0.375. While the width is still 0, both
            // gradient points sit at the origin.
            final float offset = (UiBridges.toPx(density, getWidth(widthState)) * getProgress(progress) * 8.0f) - shimmerWidth;
            // Clamp tiling paints everything outside the band with the edge stop, the outer color,
            // so for most of each cycle the block shows flat outer color.
            final Brush brush = UiBridges.linearGradient(colors, OffsetKt.Offset(offset, 0.0f), OffsetKt.Offset(shimmerWidth + offset, 0.0f), UiBridges.TileModeClamp());
            // Read as its own value so that the OnPlaced callback, keyed on it, is rebuilt when
            // the density changes.
            final Density placementDensity = (Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            restartGroup.startReplaceableGroup(733328855);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // TopStart alignment places both the content and the shimmer block at the box's
            // top-left, so the block overlays the content.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            // Emits the box's layout node: it is created on first composition or reused
            // afterwards, then given the measure policy, the composition locals and, when it
            // changed, the composite key hash.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifierCompanion);
            // invalidApplier throws, so the node operations below never run without an applier.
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
            // The hash is written only on insert or when the remembered copy differs, so an
            // unchanged value is not reapplied on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Materializes the box's own modifier, the empty Modifier.Companion; the caller's
            // modifier goes to the children instead.
            skippableUpdate.invoke(UiBridges.SkippableUpdater(restartGroup), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartGroup.startReplaceableGroup(884182434);
            // The callback is rebuilt only when placementDensity changes, so its Dp conversions
            // use the current density. Otherwise the remembered instance is reused, which keeps
            // the onPlaced modifier stable across recompositions.
            boolean densityChanged = restartGroup.changed(placementDensity);
            Object onPlaced = restartGroup.rememberedValue();
            if (densityChanged || onPlaced == composerCompanion.getEmpty()) {
                // Stores the measured size of the content and reveals it once placed
                final class OnPlaced extends Lambda implements Function1 {
                    OnPlaced() {
                        super(1);
                    }

                    /**
                     * Runs after each placement of the content. The IntSize is converted to Dp
                     * with placementDensity (200 px at density 2.0 stores 100 Dp), and then the
                     * content is marked visible. Later placements with the same size write equal
                     * values, which the structural policy ignores.
                     */
                    public final void b(LayoutCoordinates coordinates) {
                        Intrinsics.checkNotNullParameter(coordinates, "it");
                        LoadingSkeletonKt.updateWidth(widthState, UiBridges.toDp(placementDensity, UiBridges.IntSizeWidth(UiBridges.getSize(coordinates))));
                        LoadingSkeletonKt.updateHeight(heightState, UiBridges.toDp(placementDensity, UiBridges.IntSizeHeight(UiBridges.getSize(coordinates))));
                        LoadingSkeletonKt.updateVisible(visibleState, true);
                    }

                    /**
                     * Function1 entry point: casts the argument and returns Unit.
                     */
                    @Override
                    public Object invoke(Object o) {
                        b((LayoutCoordinates) o);
                        return Unit.INSTANCE;
                    }
                }
                onPlaced = new OnPlaced();
                restartGroup.updateRememberedValue(onPlaced);
            }
            restartGroup.endReplaceableGroup();
            // The caller's modifier gets onPlaced and an alpha that stays 0 until the first
            // placement. The content therefore takes its real size and position while invisible,
            // and it turns opaque once visibleState is true, whatever the visible argument says.
            content.invoke(boxScope, AlphaKt.alpha(OnPlacedModifierKt.onPlaced(modifier, (Function1) onPlaced), getVisible(visibleState) ? 1.0f : 0.0f), restartGroup, 6 | (flags & 896));
            // The block has its own group, so toggling the visible argument inserts or removes
            // only this Box without shifting the surrounding slots.
            restartGroup.startReplaceableGroup(-2047180370);
            if (visible) {
                // The block reuses the caller's modifier, then sets the stored width and height
                // and paints the brush on a 4 Dp rounded shape; before the first placement both
                // sizes are 0 Dp.
                BoxKt.Box(BackgroundKt.background(UiBridges.height(UiBridges.width(modifier, getWidth(widthState)), getHeight(heightState)), brush, UiBridges.RoundedCornerShape(UiBridges.Dp(4.0f)), 1.0f), restartGroup, 0);
            }
            restartGroup.endReplaceableGroup();
            // Closes the content group, the node, the layout group and the Box group in the
            // reverse order they were opened; the starts and ends must stay balanced.
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer = restartGroup;
        }
        // endRestartGroup returns a scope only when this group can be invalidated. That scope gets
        // a lambda that reruns LoadingSkeleton with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Holds the resolved modifier after a full run and the raw argument after a skip; the
            // unchanged defaults mask resolves a defaulted modifier again on rerun.
            final Modifier restartModifier = modifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void b(Composer nextComposer, int ignored) {
                    // changed | 1 sets the lowest bit. That bit is inside the 731 mask, so while
                    // it is set the rerun does not pass the unchanged-arguments test.
                    LoadingSkeletonKt.LoadingSkeleton(restartModifier, visible, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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

    /**
     * Unboxes the animated progress; because it is called during composition, the read subscribes
     * this composable to every frame.
     */
    private static final float getProgress(State progress) {
        return ((Number) progress.getValue()).floatValue();
    }

    /**
     * Called from OnPlaced to write the measured width through the private setter.
     */
    public static final void updateWidth(MutableState width, float value) {
        setWidth(width, value);
    }

    public static final void updateHeight(MutableState height, float value) {
        setHeight(height, value);
    }

    /**
     * Inside LoadingSkeleton it is only called with true, from OnPlaced.
     */
    public static final void updateVisible(MutableState visible, boolean value) {
        setVisible(visible, value);
    }
}
