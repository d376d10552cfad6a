/*
 * Bound function reference to ModesViewModel.toggleOnOff. Invoking it calls toggleOnOff on the
 * view model given at construction and returns Unit, and that receiver stays fixed for the
 * instance's life.
 */
package app.ui.screen;

import app.levelcontrol.ModesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ToggleOnOffReference extends FunctionReference implements Function0 {
    ToggleOnOffReference(ModesViewModel modesViewModel) {
        super(0, modesViewModel, ModesViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeToggle();
        return Unit.INSTANCE;
    }

    public final void invokeToggle() {
        ((ModesViewModel) this.receiver).toggleOnOff();
    }
}
