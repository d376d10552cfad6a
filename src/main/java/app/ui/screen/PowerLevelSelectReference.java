/*
 * Adapts a power level's onSelected method to a no-argument callback, so each radio item can
 * select its own level.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PowerLevelSelectReference extends FunctionReferenceImpl implements Function0 {
    PowerLevelSelectReference(Object receiver) {
        // The receiver is stored untyped and cast to PowerLevelViewModel only when invoked, so a
        // receiver of another type fails at that point.
        super(0, receiver, PowerLevelViewModel.class, "onSelected", "onSelected()V", 0);
    }

    @Override
    public Object invoke() {
        invokeOnSelected();
        return Unit.INSTANCE;
    }

    public final void invokeOnSelected() {
        ((PowerLevelViewModel) this.receiver).onSelected();
    }
}
