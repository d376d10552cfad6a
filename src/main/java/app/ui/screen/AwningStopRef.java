/*
 * Zero-argument function reference bound to an AwningViewModel. Each invoke calls stop on that
 * receiver and returns Unit.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AwningStopRef extends FunctionReferenceImpl implements Function0 {
    AwningStopRef(Object obj) {
        // obj becomes the receiver. Only the hold slider in AwningDetailScreen receives this
        // callback.
        super(0, obj, AwningViewModel.class, "stop", "stop()V", 0);
    }

    @Override
    public Object invoke() {
        invokeStop();
        return Unit.INSTANCE;
    }

    public final void invokeStop() {
        ((AwningViewModel) this.receiver).stop();
    }
}
