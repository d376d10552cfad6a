package com.ixtatia.mpro.mbac.app.ui.pairing.onboardingIntroduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.c1_2;

import common.AppUtils;

import extensions.Extensions;

import introduction.IntroductionDescriptionArgs;
import introduction.IntroductionDescriptionBinding;
import introduction.ObserveIntroductionState;

import lambdas.FragmentLambda;

import lazy.LazyValue;
import lazy.UninitializedValue;

import navargs.ArgumentsLazy;

import reflection.ClassReferences;

import screen.StatefulScreen;

public final class IntroductionDescriptionFragment extends a0_2 implements StatefulScreen {

    /**
     * Despite its name this holds IntroductionDescriptionArgs, not a view model, and nothing in
     * this class reads it.
     */
    public final ArgumentsLazy viewModel$delegate = new ArgumentsLazy(ClassReferences.get(IntroductionDescriptionArgs.class), new FragmentLambda(13, this));
    public final LazyValue binding$delegate;

    public IntroductionDescriptionFragment() {
        c1_2 bindingFactory = new c1_2(23, this);
        Object uninitialized = UninitializedValue.INSTANCE;
        this.binding$delegate = new LazyValue(bindingFactory);
    }

    @Override
    public final void navigateNext() {
        AppUtils.navigateForward(this);
    }

    @Override // androidx.fragment.app.a0_2
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkNotNullParameter("inflater", layoutInflater);
        // The inflater is only null-checked; the view returned is the root of the binding, not
        // something inflated here.
        return ((IntroductionDescriptionBinding) this.binding$delegate.getValue()).root;
    }

    @Override
    public final void observeState() {
        Extensions.getLifecycleScope(this).f(new ObserveIntroductionState(this, null, this));
    }
}
