package rennevik.ui;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to RenneVikModel.toggleOnOff().
final class ToggleOnOffRef extends FunctionReferenceImpl implements Function0 {
    /**
     * The receiver must be a RenneVikModel; invokeToggle casts it and calls toggleOnOff on
     * every invocation.
     */
    ToggleOnOffRef(Object obj) {
        super(0, obj, RenneVikModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object invoke() {
        invokeToggle();
        return Unit.INSTANCE;
    }

    public final void invokeToggle() {
        ((RenneVikModel) this.receiver).toggleOnOff();
    }
}
