/*
 * Shows the weighing dashboard screen and keeps the shared hy4 state's status in step with it. The
 * content binding and the toolbar container are built lazily on first access. The title comes from
 * navigation arguments, and the state source is a fixed descriptor. The H override resets the
 * status to NoError, and onCreateView returns the view held by the lazily built binding.
 * onViewCreated launches an IfConditionsCompanion coroutine with Lifecycle.State.STARTED. The
 * static updateErrorBorder switches the error view and the border drawable together.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.ixtatia.mbac.ece.android.R;
import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.WeighingFragment;

import f2.ConstantCompanion;

import fb.CoroutineUtils;

import fc.ResourceResolver;

import ha.ResetState;

import l2.StatusContinuation;

import n1.ResetStateHolder;

import o2.DashboardUi;
import o2.IfConditionsCompanion;
import o2.IfTrueFalseCompanion;
import o2.IfTrueFalseSerializer;
import o2.StatusCompanion;
import o2.WeighingDashboardBinding;

import r0.IfConditionsBindingCompanion;

import ua.SerializationHelper;

import vb.StateSource;

import w4.WeighingStatus;

import wb.KClassProvider;

import wc.LazyValue;
import wc.UninitializedLazy;

public final class WeighingDashboardFragment extends WeighingFragment implements StatusCompanion
{
    public static final int DEFAULT_STATE = 0;
    /**
     * Built by an IfTrueFalseSerializer with argument 1; getContainer casts its value to
     * ViewGroup, so the initializer must produce one.
     */
    public final LazyValue toolbarLazy;
    /**
     * Built by an IfTrueFalseSerializer with argument 2; getDialogState casts its value to
     * WeighingDashboardBinding, and the first read creates it.
     */
    public final LazyValue contentLazy;
    /**
     * Resolves the navigation arguments as an IfTrueFalseCompanion, whose title field getTitle
     * returns.
     */
    public final IfConditionsBindingCompanion navArgs;
    public final ResetState resetState;
    /**
     * The same instance is returned on every getStateSource call.
     */
    public final IfTrueFalseSerializer screenDescriptor;

    public WeighingDashboardFragment() {
        final IfTrueFalseSerializer toolbarInitializer = new IfTrueFalseSerializer(this, 1);
        final Object uninitialized = UninitializedLazy.INSTANCE;
        this.toolbarLazy = new LazyValue(toolbarInitializer);
        final IfTrueFalseSerializer contentInitializer = new IfTrueFalseSerializer(this, 2);
        this.contentLazy = new LazyValue(contentInitializer);
        this.navArgs = new IfConditionsBindingCompanion(KClassProvider.classOf(IfTrueFalseCompanion.class), new ConstantCompanion(8, this));
        this.resetState = ResetStateHolder.INSTANCE;
        this.screenDescriptor = new IfTrueFalseSerializer(this, 0);
    }

    /**
     * When b is true the error view becomes VISIBLE (0) and gets the error border. When b is false
     * it becomes INVISIBLE (4), keeping its layout space, and gets the default border. For
     * example, b=false gives visibility 4 and background_shape_border_default.
     */
    public static void updateErrorBorder(final DashboardUi dashboardUi, final boolean b) {
        dashboardUi.errorView.setVisibility(b ? 0 : 4);
        int n;
        if (b) {
            n = R.drawable.background_shape_border_error;
        }
        else {
            n = R.drawable.background_shape_border_default;
        }
        dashboardUi.borderView.setBackground(ResourceResolver.getDrawable(dashboardUi.context, n));
    }

    @Override
    public final void H(final Bundle bundle) {
        super.H(bundle);
        // The status is overwritten with NoError whatever it held before, so any earlier error
        // status is cleared here.
        final StatusContinuation state = this.getHy4State();
        state.status = WeighingStatus.NoError;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The view returned by super is ignored. The dashboard view comes from the lazily built
        // binding, and this first read creates it.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.getDialogState().dashboardView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final Lifecycle.State state = Lifecycle.State.STARTED;
        // The observer receives this fragment and Lifecycle.State.STARTED; the context argument is
        // null.
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(this.x()), null, 0, new IfConditionsCompanion(this, state, null, this), 3);
    }

    @Override
    public final ViewGroup getContainer() {
        return (ViewGroup)this.toolbarLazy.getValue();
    }

    @Override
    public final String getTitle() {
        return ((IfTrueFalseCompanion)this.navArgs.getValue()).title;
    }

    @Override
    public final StateSource getStateSource() {
        return this.screenDescriptor;
    }

    @Override
    public final WeighingDashboardBinding getDialogState() {
        return (WeighingDashboardBinding)this.contentLazy.getValue();
    }
}
