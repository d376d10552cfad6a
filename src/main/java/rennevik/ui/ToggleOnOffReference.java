package rennevik.ui;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to toggleOnOff. The receiver must be a RenneVikModel, or perform fails with a
 * ClassCastException.
 */
final class ToggleOnOffReference extends FunctionReferenceImpl implements Function0 {
    ToggleOnOffReference(Object receiver) {
        super(0, receiver, RenneVikModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        ((RenneVikModel) this.receiver).toggleOnOff();
    }
}
