/*
 * Zero-argument click handler that pairs a possibly null ActionItem with the openDetailScreen
 * function given to VehicleStatusLWidget. Each call wraps the item in a new
 * DetailItem.HeatingTimeProfileAction and passes it to that function; with a null item no call is
 * made.
 */
package app.ui.vehiclestatus;

import app.widget.model.ActionItem;

import com.ixtatia.mbac.DetailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Click callback: opens the detail screen for an action item, if any.
final class DetailItemAction extends Lambda implements Function0 {
    final ActionItem $item;
    final Function1 $onDetail;

    DetailItemAction(ActionItem actionItem, Function1 function1) {
        super(0);
        this.$item = actionItem;
        this.$onDetail = function1;
    }

    public final void requestDetail() {
        ActionItem actionItem = this.$item;
        if (actionItem != null) {
            this.$onDetail.invoke(new DetailItem.HeatingTimeProfileAction(actionItem));
        }
    }

    @Override
    public Object invoke() {
        requestDetail();
        return Unit.INSTANCE;
    }
}
