/*
 * Wraps a receiver together with the name and signature of toggleOnOff. Its d method calls that
 * method on the receiver.
 */
package ixsaRen;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import i9.I_2;

import x9.q_2;

// Bound reference to AllLightsViewModel.toggleOnOff
final class ToggleOnOffAction extends q_2 implements w9.a_2 {
    ToggleOnOffAction(Object receiver) {
        super(0, receiver, AllLightsViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object d() {
        toggleOnOff2();
        return I_2.a;
    }

    /**
     * The stored receiver is cast when the action runs, so anything other than an
     * AllLightsViewModel fails with ClassCastException.
     */
    public final void toggleOnOff2() {
        ((AllLightsViewModel) v).toggleOnOff();
    }
}
