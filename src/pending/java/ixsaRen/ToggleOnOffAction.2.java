package ixsaRen;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

// Bound reference to AllLightsViewModel.toggleOnOff
final class ToggleOnOffAction extends FunctionReferenceImpl implements Function0 {
    /**
     * toggleOnOff2 casts v to AllLightsViewModel, so any other object there throws
     * ClassCastException.
     */
    ToggleOnOffAction(Object receiver) {
        super(0, receiver, AllLightsViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object d() {
        toggleOnOff2();
        return Unit.INSTANCE;
    }

    /**
     * Each call toggles once and returns nothing.
     */
    public final void toggleOnOff2() {
        ((AllLightsViewModel) v).toggleOnOff();
    }
}
