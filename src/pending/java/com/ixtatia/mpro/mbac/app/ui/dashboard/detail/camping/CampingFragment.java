/*
 * Camping detail screen whose ui state, navigation arguments and view model are delegates set up
 * in the constructor and resolved on first use. onCreateView returns the root of the ui state, and
 * onViewCreated starts CollectUiStateAction in a lifecycle scope.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.camping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.p_2;

import lazy.LazyHolder;

import navargs.NavArgsDelegate;

import helpers.SerializationHelper;

import initialflow.ExtrasProducer;
import initialflow.FactoryProducer;
import initialflow.OwnerLazy;
import initialflow.StoreProducer;

import util.KotlinIntrinsics;

import reflect.StatusCompanion;

import delegates.SynchronizedLazy;
import delegates.UninitializedValue;

import campingdetail.CampingFragmentArgs;
import campingdetail.CampingUiState;
import campingdetail.CampingView;
import campingdetail.CampingViewModel;
import campingdetail.CollectUiStateAction;

import coroutines.CoroutineUtils;

/**
 * Camping Detail Fragment
 */

public final class CampingFragment extends Fragment implements CampingView {
    public static final int defaultValue = 0;
    public final SynchronizedLazy uiState$delegate;
    /**
     * Despite its name this delegate resolves CampingFragmentArgs, not a view model.
     */
    public final NavArgsDelegate sharedViewModel$delegate;
    public final i1_2 viewModel$delegate;

    public CampingFragment() {
        c1_2 uiFactory = new c1_2(5, this);
        Object uninitialized = UninitializedValue.INSTANCE;
        uiState$delegate = new SynchronizedLazy(uiFactory);
        sharedViewModel$delegate = new NavArgsDelegate(StatusCompanion.getKotlinClass(CampingFragmentArgs.class), new j1_2(22, this));
        j1_2 ownerProducer = new j1_2(23, this);
        // Store, extras and factory producers share one owner lazy, so CampingViewModel is
        // resolved against a single owner.
        LazyHolder ownerLazy = KotlinIntrinsics.lazy(3, new OwnerLazy(ownerProducer, 1));
        viewModel$delegate = SerializationHelper.createViewModelLazy(this, StatusCompanion.getKotlinClass(CampingViewModel.class),
                new StoreProducer(ownerLazy, 1), new ExtrasProducer(ownerLazy, 1), new FactoryProducer(this, ownerLazy, 1));
    }

    public final CampingUiState getUiState() {
        return (CampingUiState)this.uiState$delegate.getValue();
    }

    public final CampingViewModel getViewModel() {
        return (CampingViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        // The view is the root of the ui state, so the ui state must be buildable before any view
        // exists; inflater is checked but not used.
        return this.getUiState().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        p_2 state = p_2.STARTED;
        // STARTED is passed along with this fragment to CollectUiStateAction; the lifecycle scope
        // is taken from x() rather than from this fragment.
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(x()), null, 0, new CollectUiStateAction(this, state, null, this), 3);
    }
}
