/*
 * Accepts a DetailItem and does nothing beyond rejecting null, serving as an empty item callback
 * that StatusContent hands to the status widget.
 */
package app.ui.vehiclestatus;

import com.ixtatia.mbac.DetailItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler instance = new NoOpHandler();

    NoOpHandler() {
        super(1);
    }

    public final void handle(DetailItem it) {
        // A null item throws even though the item is otherwise ignored.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object detailItem) {
        handle((DetailItem) detailItem);
        return Unit.INSTANCE;
    }
}
