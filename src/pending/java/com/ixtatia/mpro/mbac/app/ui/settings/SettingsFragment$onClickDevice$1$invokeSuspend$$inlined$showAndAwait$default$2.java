/*
 * Lifecycle observer tied to one dialog; its e callback null-checks the owner, runs the interface
 * default, and then closes the dialog.
 */
package com.ixtatia.mpro.mbac.app.ui.settings;

import androidx.appcompat.app.o_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.f_2;

import common.AppUtils;

public final class SettingsFragment$onClickDevice$1$invokeSuspend$$inlined$showAndAwait$default$2 implements f_2 {
    public final o_2 $dialog;

    public SettingsFragment$onClickDevice$1$invokeSuspend$$inlined$showAndAwait$default$2(o_2 dialog) {
        this.$dialog = dialog;
    }

    @Override // androidx.lifecycle.f_2
    public final void e(b0_2 owner) {
        AppUtils.checkNotNullParameter("owner", owner);
        f_2.super.e(owner);
        // Dismisses the dialog if it is still on screen.
        o_2 dialog = this.$dialog;
        // Checking isShowing first means a dialog already closed elsewhere is left alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
