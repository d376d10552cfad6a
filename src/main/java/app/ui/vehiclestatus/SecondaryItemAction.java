/*
 * Stop callback holding a possibly null ActionItem, which VehicleStatusLWidget passes as onStop.
 * invokeSecondary therefore runs when the item's disposable effect is disposed. A null item, used
 * for non-ActionItem widgets, does nothing.
 */
package app.ui.vehiclestatus;

import app.widget.model.ActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Stop callback: triggers the secondary action of an action item, if any.
final class SecondaryItemAction extends Lambda implements Function0 {
    final ActionItem $item;

    SecondaryItemAction(ActionItem actionItem) {
        super(0);
        this.$item = actionItem;
    }

    public final void invokeAction() {
        ActionItem actionItem = this.$item;
        if (actionItem != null) {
            actionItem.invokeSecondary();
        }
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
