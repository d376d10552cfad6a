/*
 * Adapts MeterViewModel.startRefresh into a zero-argument callback: the constructor binds a
 * receiver, and invoke calls startRefresh on it and returns Unit.INSTANCE.
 */
package app.ui.screen;

import app.meter.MeterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class TriggerRefreshAction extends FunctionReferenceImpl implements Function0 {
    TriggerRefreshAction(Object receiver) {
        super(0, receiver, MeterViewModel.class, "startRefresh", "startRefresh()V", 0);
    }

    @Override
    public Object invoke() {
        refreshData();
        return Unit.INSTANCE;
    }

    /**
     * The cast throws ClassCastException if the bound receiver is not a MeterViewModel.
     */
    public final void refreshData(){
        ((MeterViewModel) this.receiver).startRefresh();
    }
}
