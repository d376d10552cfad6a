/*
 * Works out snap offsets for a lazy list from its state's current layout, then wraps them in a
 * fling behavior that is remembered across compositions. The provider measures each visible item's
 * delta from its snap offset to find the nearest item on each side. It chooses a direction from
 * the fling velocity. rememberSnapFlingBehavior builds a new provider only when the state changes.
 */
package app.snapping;

import D9.j_2;

import W.w_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import d0.m;
import d0.r_2;
import d0.z_2;

import java.util.List;

public abstract class LazyListSnapLayoutInfoProviderKt {

    public static final SnapLayoutInfoProvider snapLayoutInfoProvider(final z_2 state, final SnapOffsetCalculator calculator) {
        return new SnapLayoutInfoProvider() {

            // Fetches the layout through state.v() on every call instead of caching it, so each
            // calculation sees the current layout.
            private final r_2 layoutInfo() {
                return state.v();
            }

            @Override
            public float calculateApproachOffset(float velocity) {
                // The distance from X.z_2.a is floored to whole average item sizes, one item size
                // is taken off, and j_2.c is applied with 0.0f. For a distance of 350 and an
                // average of 100, floor(3.5) * 100 - 100 = 200.
                float offset = j_2.c((float) Math.floor(Math.abs(Math.abs(X.z_2.a(w_2.c(state.p()), 0.0f, velocity))) / averageItemSize()) * averageItemSize() - averageItemSize(), 0.0f);

                return offset == 0.0f ? offset : offset * Math.signum(velocity);
            }

            @Override
            public float calculateSnapOffset(float velocity) {
                List<m> visibleItemsInfo = layoutInfo().l();
                SnapOffsetCalculator snapOffsetCalculator = calculator;
                int size = visibleItemsInfo.size();
                float lowerBound = Float.NEGATIVE_INFINITY;
                float upperBound = Float.POSITIVE_INFINITY;
                for (int i = 0; i < size; i++) {
                    m lazyListItemInfo = visibleItemsInfo.get(i);
                    float delta = SnapOffsetUtils.snapDelta(LazyListSnapLayoutInfoProviderKt.viewportSize(layoutInfo()), layoutInfo().f(), layoutInfo().d(), lazyListItemInfo.c(), lazyListItemInfo.d(), lazyListItemInfo.getIndex(), snapOffsetCalculator);
                    // Keeps the largest delta at or below zero and the smallest delta at or above
                    // zero. For deltas -120, -20, 80 and 180, the bounds become -20 and 80. A
                    // delta of exactly 0 sets both bounds, and with no visible items both stay
                    // infinite.
                    if (delta <= 0.0f && delta > lowerBound) {
                        lowerBound = delta;
                    }
                    if (delta >= 0.0f && delta < upperBound) {
                        upperBound = delta;
                    }
                }
                return SnapAnimations.clampOffset(LazyListSnapLayoutInfoProviderKt.snapDirection(state.p(), velocity), lowerBound, upperBound);
            }

            public final float averageItemSize() {
                float size;
                r_2 layoutInfo = layoutInfo();
                if (!layoutInfo.l().isEmpty()) {

                    int totalSize = 0;
                    List<m> visibleItemsInfo = layoutInfo.l();
                    int count = visibleItemsInfo.size();
                    for (int i = 0; i < count; i++) {
                        totalSize += visibleItemsInfo.get(i).c();
                    }
                    // Averages the c() values as a float; for example, 100, 120 and 140 give 120.
                    // With no visible items the result is 0.
                    size = (float) totalSize / layoutInfo.l().size();
                } else {
                    size = 0.0f;
                }
                return size;
            }
        };
    }

    public static SnapLayoutInfoProvider snapLayoutInfoProvider(z_2 lazyListState, SnapOffsetCalculator snapOffsetCalculator, int i, Object obj) {
        // Bit 2 of the mask swaps in the companion's center calculator; the last argument is not
        // read.
        if ((i & 2) != 0) {
            snapOffsetCalculator = SnapOffsetCalculator.companion.getCenterOffsetFn();
        }
        return snapLayoutInfoProvider(lazyListState, snapOffsetCalculator);
    }

    public static final int snapDirection(o1.d_2 density, float f) {
        // A velocity whose size is below the threshold, converted through density.L0, snaps to the
        // nearest item. Faster velocities go forward when positive and backward otherwise.
        if (Math.abs(f) < density.L0(SnapAnimations.snapThreshold())) {
            return SnapDirection.companion.nearest();
        }
        return f > 0.0f ? SnapDirection.companion.forward() : SnapDirection.companion.backward();
    }

    public static final int viewportSize(r_2 lazyListLayoutInfo) {
        return lazyListLayoutInfo.e() == Z.z_2.Vertical ? o1.r_2.f(lazyListLayoutInfo.c()) : o1.r_2.g(lazyListLayoutInfo.c());
    }

    public static final Z.w_2 rememberSnapFlingBehavior(z_2 lazyListState,
                                                                      Composer composer, int i) {
        composer.startReplaceableGroup(1148456277);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1148456277, i, -1, "androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior (LazyListSnapLayoutInfoProvider.kt:125)");
        }
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(lazyListState);
        Object rememberedValue = composer.rememberedValue();
        // Builds the provider again only when the state differs from the last composition or when
        // nothing is stored yet.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = snapLayoutInfoProvider(lazyListState, null, 2, null);
            composer.updateRememberedValue(rememberedValue);
        }
        // Each startReplaceableGroup must be closed by its own endReplaceableGroup, inner group
        // first, to keep the composer's groups nested.
        composer.endReplaceableGroup();
        SnapFlingBehavior flingBehavior = SnapAnimations.rememberFlingBehavior((SnapLayoutInfoProvider) rememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return flingBehavior;
    }
}
