/*
 * Shows the driver distraction screen. The view model and view binding are created lazily, and
 * onCreateView returns the root of the binding, which is inflated on its first read.
 */
package com.ixtatia.mpro.mbac.app.ui.distraction;

import a3.DistractionContract;
import a3.DriverDistractionBinding;
import a3.DriverDistractionViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c1_2;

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

public final class DriverDistractionFragment extends Fragment implements DistractionContract {
    public final ViewModelLazy viewModel;
    public final UnsafeLazyImpl binding;

    public DriverDistractionFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(4, this);
        // One owner lazy feeds the store, extras and factory producers, so the view model is
        // looked up against a single owner.
        Lazy owner = KotlinIntrinsics.lazy(3, new OwnerLambda(ownerProducer, 5));
        viewModel = SerializationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DriverDistractionViewModel.class),
                new StoreLambda(owner, 5), new ExtrasLambda(owner, 5), new FactoryLambda(this, owner, 5));
        c1_2 bindingInitializer = new c1_2(17, this);
        Object uninitialized = LazyLocks.UNINITIALIZED_VALUE;
        // Unsynchronized lazy: the binding is built once on first read, and the same instance is
        // returned after that.
        binding = new UnsafeLazyImpl(bindingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the binding is cached, every call returns the root view created on the first
        // call.
        return ((DriverDistractionBinding) binding.getValue()).root;
    }
}
