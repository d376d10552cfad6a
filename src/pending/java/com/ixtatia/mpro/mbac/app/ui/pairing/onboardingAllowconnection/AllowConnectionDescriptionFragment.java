/*
 * Shows the allow-connection description step of onboarding. The binding is created lazily and its
 * root is returned from onCreateView. onContinue runs the continuation while the fragment is
 * resumed, and navigateBack navigates up.
 */
package com.ixtatia.mpro.mbac.app.ui.pairing.onboardingAllowconnection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.c1_2;

import l3.OnboardingNavigation;
import l3.SecPinUiState;

import p3.AllowConnectionContinuation;
import p3.AllowConnectionViewModel;

import r0.ArgumentsLazy;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

import wb.Reflection;

import wc.LazyLocks;
import wc.UnsafeLazyImpl;

import y2.FragmentLambda;

public final class AllowConnectionDescriptionFragment extends Fragment implements OnboardingNavigation {
    public final ArgumentsLazy args = new ArgumentsLazy(Reflection.getOrCreateKotlinClass(AllowConnectionViewModel.class), new FragmentLambda(12, this));
    public final UnsafeLazyImpl binding;

    public AllowConnectionDescriptionFragment() {
        c1_2 bindingInitializer = new c1_2(22, this);
        Object uninitialized = LazyLocks.UNINITIALIZED_VALUE;
        // The binding is built on first read, and the same instance is returned on later reads.
        binding = new UnsafeLazyImpl(bindingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((SecPinUiState) binding.getValue()).getRoot();
    }

    @Override
    public final void onContinue() {
        // Started with launchWhenResumed, so the continuation runs only while the fragment is at
        // least RESUMED and waits otherwise.
        SerializationHelper.getLifecycleScope(this).launchWhenResumed(new AllowConnectionContinuation(this, null, this));
    }

    @Override
    public final void navigateBack() {
        // Navigates up one level rather than popping to a fixed destination.
        KotlinIntrinsics.navigateUp(this);
    }
}
