/*
 * Shows an error text taken from DialogHy4Args. onCreateView builds the HY4ErrorUi, keeps its
 * toolbar, and picks the view model class from the return destination. getHy4ViewModel,
 * getContainer and getDialogState all throw if called before onCreateView has set their fields.
 * showErrorDialog shows a warning only while a cylinder is lowering, then hands the return
 * destination to openErrorDialog in every case.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.error;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.h_2;
import androidx.fragment.app.j1_2;
import androidx.fragment.app.l0_2;
import androidx.lifecycle.c1_2;

import hy4error.DialogHy4Args;
import hy4error.HY4ErrorUi;
import hy4error.HY4ErrorView;

import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.HY4Fragment;
import com.ixtatia.mpro.mbac.widgets.toolbar.MercedesToolbar;

import lazy.InitializerLazy;

import hy4.DefaultHy4ViewModel;
import hy4.Hy4ViewModel;
import hy4.LevelingHy4ViewModel;

import hy4ui.Hy4Ui;

import navargs.NavArgsDelegate;

import util.KotlinIntrinsics;

import reflect.StatusCompanion;

import dialogs.CloseBehavior;
import dialogs.DialogConfig;
import dialogs.DialogHelper;

public final class HY4ErrorFragment extends HY4Fragment implements HY4ErrorView {
    public static final int defaultValue = 0;
    public MercedesToolbar toolbar;
    public HY4ErrorUi ui;
    public Hy4ViewModel hy4ViewModel;
    /**
     * Navigation arguments read lazily; every getArgs call goes through this delegate.
     */
    public final NavArgsDelegate argsDelegate = new NavArgsDelegate(StatusCompanion.getKotlinClass(DialogHy4Args.class), new j1_2(26, this));
    public final InitializerLazy layoutId$delegate;

    public HY4ErrorFragment() {
        c1_2 layoutIdInitializer = new c1_2(6, this);
        layoutId$delegate = new InitializerLazy(layoutIdInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        // The ui is built first because both the toolbar and the returned root come from it.
        MercedesToolbar errorToolbar = (this.ui = new HY4ErrorUi(Z(), getArgs().errorTextResId, this)).toolbar;
        KotlinIntrinsics.checkNotNullParameter("<set-?>", errorToolbar);
        this.toolbar = errorToolbar;
        // A return destination of levelingFragment selects LevelingHy4ViewModel; any other
        // destination gets DefaultHy4ViewModel.
        this.hy4ViewModel = (Hy4ViewModel) new h_2(Y())
                .k(getArgs().returnDestinationId == com.ixtatia.mbac.ece.android.R.id.levelingFragment ? LevelingHy4ViewModel.class : DefaultHy4ViewModel.class);
        Y().o().a(x(), new l0_2(4, this));
        HY4ErrorUi ui = this.ui;
        if (ui == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("ui");
            throw null;
        }
        return ui.root;
    }

    @Override
    public final int getLayoutResId() {
        // The delegate value is unboxed as a Number, so the initializer must yield a numeric
        // layout id.
        return ((Number)this.layoutId$delegate.getValue()).intValue();
    }

    @Override
    public final Hy4ViewModel getHy4ViewModel() {
        Hy4ViewModel hy4ViewModel = this.hy4ViewModel;
        if (hy4ViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("hy4ViewModel");
            throw null;
        }
        return hy4ViewModel;
    }

    /**
     * The toolbar also serves as the container view.
     */
    @Override
    public final ViewGroup getContainer() {
        MercedesToolbar toolbar = this.toolbar;
        if (toolbar == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("toolbar");
            throw null;
        }
        return toolbar;
    }

    @Override
    public final Hy4Ui getDialogState() {
        HY4ErrorUi ui = this.ui;
        if (ui == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("ui");
            throw null;
        }
        return ui;
    }

    public final DialogHy4Args getArgs() {
        return (DialogHy4Args) this.argsDelegate.getValue();
    }

    public final void showErrorDialog() {
        // Only a lowering cylinder gets the dialog, and only while a context is available;
        // otherwise nothing is shown.
        if (this.getArgs().isCylinderLowering) {
            Context context = s();
            if (context != null) {
                DialogHelper helper = DialogHelper.INSTANCE;
                MercedesToolbar toolbar = this.toolbar;
                if (toolbar == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccess("toolbar");
                    throw null;
                }
                // The dialog uses the same error text as the screen, a warning triangle icon, and
                // cannot be closed.
                DialogHelper.show(helper, context, toolbar,
                        new DialogConfig(this.getArgs().errorTextResId, null,
                        Integer.valueOf(com.ixtatia.mbac.ece.android.R.drawable.ic_warning_triangle),
                        CloseBehavior.NOT_CLOSABLE, 2, null));
            }
        }

        // Runs whether or not the dialog was shown, with false and the return destination from the
        // arguments.
        KotlinIntrinsics.openErrorDialog(this.getArgs().returnDestinationId, this, false);
    }
}
