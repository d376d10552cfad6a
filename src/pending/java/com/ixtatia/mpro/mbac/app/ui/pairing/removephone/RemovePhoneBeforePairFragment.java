package com.ixtatia.mpro.mbac.app.ui.pairing.removephone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.x_2;

import common.AppUtils;

import lambdas.FragmentLambda;

import navargs.ArgumentsLazy;

import reflection.ClassReferences;

import removephone.DisplayRemovePhoneView;
import removephone.NoDisplayRemovePhoneView;
import removephone.RemovePhoneArgs;
import removephone.RemovePhoneListener;
import removephone.RemovePhoneView;

public final class RemovePhoneBeforePairFragment extends a0_2 implements RemovePhoneListener {

    public final ArgumentsLazy viewModel$delegate = new ArgumentsLazy(ClassReferences.get(RemovePhoneArgs.class), new FragmentLambda(14, this));

    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkNotNullParameter("inflater", layoutInflater);
        RemovePhoneArgs viewModel = (RemovePhoneArgs) this.viewModel$delegate.getValue();
        // The vehicle flag decides the layout: true builds DisplayRemovePhoneView and false builds
        // NoDisplayRemovePhoneView, each given the inflater's context and this fragment as
        // listener.
        boolean hasHeadUnitDisplay = viewModel.vehicle.getHasHeadUnitDisplay();
        RemovePhoneView removePhoneView;
        if (hasHeadUnitDisplay) {
            Context context = layoutInflater.getContext();
            AppUtils.checkNotNullExpressionValue("inflater.context", context);
            removePhoneView = new DisplayRemovePhoneView(context, this);
        } else {
            if (hasHeadUnitDisplay) {
                throw new x_2();
            }
            Context context2 = layoutInflater.getContext();
            AppUtils.checkNotNullExpressionValue("inflater.context", context2);
            removePhoneView = new NoDisplayRemovePhoneView(context2, this);
        }
        // Whichever view was built, its root is read from its layout holder through getValue and
        // cast to ConstraintLayout.
        return (ConstraintLayout) removePhoneView.layout.getValue();
    }
}
