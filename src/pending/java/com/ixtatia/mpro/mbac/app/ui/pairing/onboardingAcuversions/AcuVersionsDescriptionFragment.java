/*
 * Shows the ACU versions description step of onboarding. The binding is created lazily and its
 * root is returned from onCreateView. onContinue runs the continuation while the fragment is
 * resumed, and navigateBack navigates up one level.
 */
package com.ixtatia.mpro.mbac.app.ui.pairing.onboardingAcuversions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.c1_2;

import l3.OnboardingNavigation;

import o3.AcuVersionsBinding;
import o3.AcuVersionsContinuation;
import o3.AcuVersionsViewModel;

import r0.ArgumentsLazy;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

import wb.Reflection;

import wc.LazyLocks;
import wc.UnsafeLazyImpl;

import y2.FragmentLambda;

public final class AcuVersionsDescriptionFragment extends Fragment implements OnboardingNavigation {
    public final ArgumentsLazy args = new ArgumentsLazy(Reflection.getOrCreateKotlinClass(AcuVersionsViewModel.class), new FragmentLambda(11, this));
    public final UnsafeLazyImpl binding;

    public AcuVersionsDescriptionFragment() {
        c1_2 bindingInitializer = new c1_2(21, this);
        Object uninitialized = LazyLocks.UNINITIALIZED_VALUE;
        // Built once on first read and reused afterwards, without synchronization.
        binding = new UnsafeLazyImpl(bindingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((AcuVersionsBinding) binding.getValue()).root;
    }

    @Override
    public final void onContinue() {
        // launchWhenResumed runs the block only while the lifecycle is at least RESUMED and
        // suspends it otherwise, so the continuation does not proceed while the fragment is
        // off-screen.
        SerializationHelper.getLifecycleScope(this).launchWhenResumed(new AcuVersionsContinuation(this, null, this));
    }

    @Override
    public final void navigateBack() {
        KotlinIntrinsics.navigateUp(this);
    }
}
