package ixsaRen;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import i9.I_2;

import x9.u_2;

/**
 * Holds the view model directly and keeps no other state.
 */
final class XLToggleAction extends u_2 implements w9.a_2 {
    final AllLightsViewModel viewModel;

    XLToggleAction(AllLightsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    /**
     * Each invocation calls toggleOnOff exactly once.
     */
    public final void toggle() {
        viewModel.toggleOnOff();
    }

    @Override
    public Object d() {
        toggle();
        return I_2.a;
    }
}
