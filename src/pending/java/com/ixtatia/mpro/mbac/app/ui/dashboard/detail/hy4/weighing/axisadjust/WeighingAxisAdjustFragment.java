/*
 * Shows the axis-adjust step of the weighing flow as a WeighingFragment subclass. It supplies a
 * binding, a container, a title and a state source, each through a member declared below.
 * onCreateView calls the superclass and then returns the root of its own lazily obtained binding.
 * N sets G and resets the hy4 state.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.axisadjust;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.WeighingFragment;

import arguments.ConstantCompanion;

import axisscreen.AxisAdjustBinding;
import axisscreen.AxisAdjustLambda;
import axisscreen.AxisAdjustState;
import axisscreen.AxisAdjustView;

import navargs.IfConditionsBindingCompanion;

import functions.StateSource;

import reflection.StatusCompanion;

import lazy.Lazy;

import screens.ScreenBinding;

public final class WeighingAxisAdjustFragment extends WeighingFragment implements AxisAdjustView {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Three AxisAdjustLambda instances on this fragment, with 2, 1 and 0, back the binding, the
     * container and the state source.
     */
    public final Lazy bindingLazy = new Lazy(new AxisAdjustLambda(this, 2));
    public final Lazy containerLazy = new Lazy(new AxisAdjustLambda(this, 1));
    public final IfConditionsBindingCompanion viewModel = new IfConditionsBindingCompanion(StatusCompanion.kotlinClass(AxisAdjustState.class), new ConstantCompanion(7, this));
    /**
     * Created once with the fragment, so getStateSource returns the same object on every call.
     */
    public final AxisAdjustLambda stateSource = new AxisAdjustLambda(this, 0);

    @Override
    public final ScreenBinding getBinding() {
        return (AxisAdjustBinding) this.bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's returned view is discarded; the root of this fragment's binding is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        return ((AxisAdjustBinding) this.bindingLazy.getValue()).root;
    }

    @Override
    public final void N() {
        // G is set before the reset, so it is already true while getHy4State().reset() runs.
        this.G = true;
        getHy4State().reset();
    }

    @Override
    public final StateSource getStateSource() {
        return this.stateSource;
    }

    @Override
    public final ViewGroup getContainer() {
        return (ViewGroup) this.containerLazy.getValue();
    }

    @Override
    public final String getTitle() {
        // The title is read from the view model's state on each call rather than cached.
        return ((AxisAdjustState) this.viewModel.getValue()).title;
    }
}
