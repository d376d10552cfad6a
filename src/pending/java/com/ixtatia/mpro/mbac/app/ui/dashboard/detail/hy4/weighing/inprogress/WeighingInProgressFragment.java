/*
 * Shows the in-progress screen of the weighing flow. Its binding and container are built lazily,
 * its title comes from navigation arguments, and its state source is the fixed IN_PROGRESS style.
 * The N override launches ShowInProgressAction and the R override launches HideInProgressAction.
 * Both run as coroutines in the fragment's lifecycle scope on CoroutineContextHolder.dispatcher.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.inprogress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.WeighingFragment;

import f2.ConstantCompanion;

import fb.CoroutineUtils;

import fc.DispatcherHolder;

import k2.DialogUi;

import kc.CoroutineContextHolder;

import p2.ErrorScreenStyle;

import q2.ShowInProgressAction;
import q2.HideInProgressAction;
import q2.InProgressInitializer;
import q2.InProgressUi;
import q2.InProgressState;

import r0.IfConditionsBindingCompanion;

import ua.SerializationHelper;

import vb.StateSource;

import wb.KClassProvider;

import wc.LazyValue;
import wc.UninitializedLazy;

public final class WeighingInProgressFragment extends WeighingFragment
{
    public static final int INITIAL_VALUE = 0;
    /**
     * Built by an InProgressInitializer with argument 1 and read as an InProgressUi, both by
     * getDialogState and by onCreateView.
     */
    public final LazyValue binding;
    /**
     * Built by an InProgressInitializer with argument 0 and cast to ViewGroup in getContainer.
     */
    public final LazyValue container;
    /**
     * Resolves the arguments as an InProgressState, used only for the title.
     */
    public final IfConditionsBindingCompanion navArgs;
    public final ErrorScreenStyle screenInfo;

    public WeighingInProgressFragment() {
        final InProgressInitializer bindingInitializer = new InProgressInitializer(this, 1);
        final Object uninitialized = UninitializedLazy.INSTANCE;
        this.binding = new LazyValue(bindingInitializer);
        final InProgressInitializer containerInitializer = new InProgressInitializer(this, 0);
        this.container = new LazyValue(containerInitializer);
        this.navArgs = new IfConditionsBindingCompanion(KClassProvider.classOf(InProgressState.class), new ConstantCompanion(10, this));
        this.screenInfo = ErrorScreenStyle.IN_PROGRESS;
    }

    @Override
    public final DialogUi getDialogState() {
        return (InProgressUi)this.binding.getValue();
    }

    @Override
    public final ViewGroup getContainer() {
        return (ViewGroup)this.container.getValue();
    }

    @Override
    public final String getTitle() {
        return ((InProgressState)this.navArgs.getValue()).title;
    }

    @Override
    public final StateSource getStateSource() {
        return this.screenInfo;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The view returned by super is ignored. The root of the lazily built binding is returned,
        // and this first read creates it.
        return ((InProgressUi)this.binding.getValue()).root;
    }

    @Override
    public final void N() {
        G = true;
        final LifecycleCoroutineScopeImpl scope = SerializationHelper.getLifecycleScope(this);
        final Object defaultDispatcher = DispatcherHolder.DEFAULT;
        // The action is launched rather than run inline, so this method returns before it
        // completes.
        CoroutineUtils.launch(scope, CoroutineContextHolder.dispatcher, 0, new ShowInProgressAction(this, null), 2);
    }

    @Override
    public final void R() {
        G = true;
        final LifecycleCoroutineScopeImpl scope = SerializationHelper.getLifecycleScope(this);
        final Object defaultDispatcher = DispatcherHolder.DEFAULT;
        // Mirrors N, but launches HideInProgressAction in the same scope and on the same
        // dispatcher.
        CoroutineUtils.launch(scope, CoroutineContextHolder.dispatcher, 0, new HideInProgressAction(this, null), 2);
    }
}
