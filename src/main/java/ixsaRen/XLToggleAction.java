/*
 * Switch action for the XL card. Each invocation calls toggleOnOff on the view model captured at
 * construction and returns Unit.
 */
package ixsaRen;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class XLToggleAction extends Lambda implements Function0 {
    final AllLightsViewModel viewModel;

    XLToggleAction(AllLightsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    /**
     * The view model is the one given to the constructor.
     */
    public final void toggle() {
        viewModel.toggleOnOff();
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}
