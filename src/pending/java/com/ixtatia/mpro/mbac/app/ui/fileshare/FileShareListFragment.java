/*
 * Shows the file share list. The binding and view model are created lazily in the constructor, and
 * onCreateView returns the binding's root. onViewCreated starts a collector on the view lifecycle
 * that consumes the UI state while the view is at least STARTED.
 */
package com.ixtatia.mpro.mbac.app.ui.fileshare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import fb.CoroutineUtils;

import j3.FileShareCollector;
import j3.FileShareContract;
import j3.FileShareViewModel;
import j3.FragmentFileShareBinding;
import j3.ListLambda;

import jb.Lazy;

import ua.SerializationHelper;

import v1.ExtrasLambda;
import v1.FactoryLambda;
import v1.OwnerLambda;
import v1.StoreLambda;

import va.KotlinIntrinsics;

import wb.Reflection;

import wc.LazyLocks;
import wc.UnsafeLazyImpl;

import y2.FragmentLambda;

public final class FileShareListFragment extends Fragment implements FileShareContract {
    public static final int $stable;
    public final UnsafeLazyImpl binding;
    public final ViewModelLazy viewModel;

    static {
        $stable = 0;
    }

    public FileShareListFragment() {
        ListLambda bindingInitializer = new ListLambda(this, 0);
        Object uninitialized = LazyLocks.UNINITIALIZED_VALUE;
        // The binding lazy is assigned before the view model lazy, but neither is built until its
        // first read.
        binding = new UnsafeLazyImpl(bindingInitializer);
        FragmentLambda ownerProducer = new FragmentLambda(5, this);
        // The owner lazy is shared by the store, extras and factory producers of the view model
        // below, so all three resolve against the same owner.
        Lazy owner = KotlinIntrinsics.lazy(3, new OwnerLambda(ownerProducer, 6));
        viewModel = SerializationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FileShareViewModel.class),
                new StoreLambda(owner, 6), new ExtrasLambda(owner, 6), new FactoryLambda(this, owner, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((FragmentFileShareBinding) binding.getValue()).root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Collect the UI state while the view is at least started
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Tied to the view lifecycle owner rather than the fragment, so a new collector is
        // launched each time a view is created.
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                new FileShareCollector(this, state, null, this), 3);
    }
}
