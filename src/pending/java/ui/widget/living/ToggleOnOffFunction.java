package ui.widget.living;

import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel;

import i9.I_2;

import x9.q_2;

/**
 * Calls toggleOnOff on the view model it was built with. LoadingSkeletonContent passes the widget.
 */
final class ToggleOnOffFunction extends q_2 implements w9.a_2 {
    ToggleOnOffFunction(Object receiver) {
        super(0, receiver, HeatingTimeProfileViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    public final void invokeToggleOnOff() {
        ((HeatingTimeProfileViewModel) v).toggleOnOff();
    }

    @Override
    public Object d() {
        invokeToggleOnOff();
        return I_2.a;
    }
}
