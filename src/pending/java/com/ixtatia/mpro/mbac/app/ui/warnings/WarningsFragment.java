/*
 * Fragment that shows warnings through a WarningsViewModel. The view model and the view binding
 * are both created lazily, on first access. onCreateView hands back the binding's root view.
 * onViewCreated launches a CollectWarningsContinuation in a lifecycle scope with the STARTED
 * state. N launches a LoadWarningsContinuation in the view model's own scope. The binding is built
 * by a c1_2 initializer inside a SynchronizedLazy, so getBinding and onCreateView work on the
 * object that lazy yields.
 */
package com.ixtatia.mpro.mbac.app.ui.warnings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c1_2;

import coroutines.CoroutineUtils;

import scopes.ResourceResolver;

import helpers.SerializationHelper;

import intrinsics.KotlinIntrinsics;

import reflect.StatusCompanion;

import lazy.SynchronizedLazy;
import lazy.UninitializedValue;

import factory.ViewModelFactoryProducer;

import producer.FragmentProducer;

import warnings.CollectWarningsContinuation;
import warnings.FragmentWarningsBinding;
import warnings.LoadWarningsContinuation;
import warnings.WarningsView;
import warnings.WarningsViewModel;

public final class WarningsFragment extends Fragment implements WarningsView {

    public final ViewModelLazy viewModel;
    public final SynchronizedLazy binding;

    public WarningsFragment() {

        super();
        // The two FragmentProducer arguments and the ViewModelFactoryProducer are only handed to
        // the lazy here; no view model exists until getViewModel first reads it.
        this.viewModel = SerializationHelper.createViewModelLazy(this, StatusCompanion.kotlinClass(WarningsViewModel.class), new FragmentProducer(21, this), new ViewModelFactoryProducer(this, 20), new FragmentProducer(22, this));
        c1_2 bindingInitializer = new c1_2(28, this);
        // Unused read of the lazy sentinel value.
        Object uninitialized = UninitializedValue.VALUE;
        this.binding = new SynchronizedLazy(bindingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        // Ignores container and saved state. If getBinding has not run earlier, this first read of
        // the lazy binding is what creates it.
        return this.getBinding().root;
    }

    @Override
    public final void N() {
        G = true;
        // The view model is fetched first so that the reload is launched in its scope rather than
        // in the fragment's lifecycle scope.
        WarningsViewModel model = this.getViewModel();
        // Reloads the warnings in the view model's scope.
        CoroutineUtils.launch$default(ResourceResolver.getViewModelScope(model), null, 0, new LoadWarningsContinuation(model, null), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        Lifecycle.State state = Lifecycle.State.STARTED;
        // The continuation receives this fragment twice, once in its owner position and once in
        // its WarningsView position, together with STARTED as its state argument.
        CoroutineUtils.launch$default(SerializationHelper.getLifecycleScope(x()), null, 0, new CollectWarningsContinuation(this, state, null, this), 3);
    }

    /**
     * Casts whatever the c1_2 initializer produced on first access; later calls read the same
     * lazy.
     */
    public final FragmentWarningsBinding getBinding() {
        return (FragmentWarningsBinding)this.binding.getValue();
    }

    public final WarningsViewModel getViewModel() {
        return (WarningsViewModel)this.viewModel.getValue();
    }


}
