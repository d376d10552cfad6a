package com.ixtatia.mpro.mbac.app.ui.rootdetection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.c1_2;

import common.AppUtils;

import lazy.LazyValue;
import lazy.UninitializedValue;

import rootdetection.RootDetectionBinding;

public final class RootDetectionFragment extends a0_2 {

    public final LazyValue binding$delegate;

    public RootDetectionFragment() {
        c1_2 bindingFactory = new c1_2(27, this);
        Object uninitialized = UninitializedValue.INSTANCE;
        this.binding$delegate = new LazyValue(bindingFactory);
    }

    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkNotNullParameter("inflater", layoutInflater);
        // The inflater is only null-checked; the returned view comes from the binding.
        return ((RootDetectionBinding) this.binding$delegate.getValue()).root;
    }
}
