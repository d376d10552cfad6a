/*
 * Zero-argument function reference bound to an AwningViewModel. Each invoke calls retract on that
 * receiver and returns Unit.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AwningRetractHoldRef extends FunctionReferenceImpl implements Function0 {
    AwningRetractHoldRef(Object obj) {
        // obj becomes the receiver. AwningDetailScreen passes the widget and hands this object to
        // the hold slider.
        super(0, obj, AwningViewModel.class, "retract", "retract()V", 0);
    }

    @Override
    public Object invoke() {
        invokeRetract();
        return Unit.INSTANCE;
    }

    public final void invokeRetract() {
        ((AwningViewModel) this.receiver).retract();
    }
}
