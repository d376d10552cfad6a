/*
 * Start callback holding a possibly null ActionItem, which VehicleStatusLWidget passes as onStart,
 * so invokePrimary runs when a capacity item enters the composition. It is null for widgets that
 * are not ActionItems.
 */
package app.ui.vehiclestatus;

import app.widget.model.ActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Start callback: triggers the primary action of an action item, if any.
final class PrimaryItemAction extends Lambda implements Function0 {
    final ActionItem $item;

    PrimaryItemAction(ActionItem actionItem) {
        super(0);
        this.$item = actionItem;
    }

    public final void invokeAction() {
        ActionItem actionItem = this.$item;
        if (actionItem != null) {
            actionItem.invokePrimary();
        }
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
