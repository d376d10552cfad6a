/*
 * Placement callback for the status column. It reads the placed width in pixels from the layout
 * coordinates and stores width divided by density, the width in dp, in the shared float state
 * through setProgress. Because an int is divided by a float, fractions are kept: 1080 px at
 * density 2.625 gives about 411.43. Writing the state recomposes any composition that reads
 * getProgress.
 */
package app.ui.vehiclestatus;

import bridge.UiBridges;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Stores the measured layout width, converted from pixels by the density.
final class ProgressWidthUpdater extends Lambda implements Function1 {
    /**
     * Pixels per dp at the time the callback was remembered; a density change leads to a new
     * instance.
     */
    final float $density;
    final MutableFloatState $progress$delegate;

    ProgressWidthUpdater(float f, MutableFloatState mutableFloatState) {
        super(1);
        this.$density = f;
        this.$progress$delegate = mutableFloatState;
    }

    public final void invoke(LayoutCoordinates layoutCoordinates) {
        Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
        int length = UiBridges.IntSizeWidth(UiBridges.getSize(layoutCoordinates));
        VehicleStatusLWidgetKt.setProgress(this.$progress$delegate, length / this.$density);
    }

    @Override
    public Object invoke(Object o) {
        invoke((LayoutCoordinates) o);
        return Unit.INSTANCE;
    }
}
