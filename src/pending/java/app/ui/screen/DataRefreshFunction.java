package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel;
import i9.Unit;
import w9.Function0;
import x9.q_2;

// Bound reference to TankStatusViewModel.triggerDataRefresh
final class DataRefreshFunction extends q_2 implements Function0 {
    /**
     * Bound to triggerDataRefresh on a view model, so the refresh view can hold it as a plain
     * no-argument function.
     */
    DataRefreshFunction(Object receiver) {
        super(0, receiver, TankStatusViewModel.class, "triggerDataRefresh", "triggerDataRefresh()V", 0);
    }

    @Override
    public Object invoke() {
        triggerDataRefresh2();
        return Unit.INSTANCE;
    }

    public final void triggerDataRefresh2() {
        ((TankStatusViewModel) v).triggerDataRefresh();
    }
}
