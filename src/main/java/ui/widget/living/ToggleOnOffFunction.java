/*
 * Bound function reference to HeatingTimeProfileViewModel.toggleOnOff: invoking it casts the
 * stored receiver to the view model and calls toggleOnOff, so a receiver of another type fails
 * with ClassCastException at invoke time.
 */
package ui.widget.living;

import kotlin.jvm.functions.Function0;

import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ToggleOnOffFunction extends FunctionReferenceImpl implements Function0 {
    ToggleOnOffFunction(Object receiver) {
        super(0, receiver, HeatingTimeProfileViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    public final void invokeToggleOnOff() {
        ((HeatingTimeProfileViewModel) receiver).toggleOnOff();
    }

    @Override
    public Object invoke() {
        invokeToggleOnOff();
        return Unit.INSTANCE;
    }
}
