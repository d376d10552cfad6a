/*
 * Lifecycle observer that holds one o_2 and, in its override e, runs the default
 * DefaultLifecycleObserver behaviour first and then dismisses that o_2 if it reports itself as
 * showing.
 */
package com.ixtatia.mpro.mbac.app.ui.warnings;

import androidx.appcompat.app.o_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import intrinsics.KotlinIntrinsics;

public final class WarningsDismissObserver implements DefaultLifecycleObserver {

    public final o_2 dialog;

    public WarningsDismissObserver(o_2 dialog) {

        super();
        this.dialog = dialog;
    }

    @Override
    public final void e(LifecycleOwner owner) {
        // Rejects a null owner before the default behaviour runs.
        KotlinIntrinsics.checkNotNullParameter("owner", owner);
        DefaultLifecycleObserver.super.e(owner);
        // Closes the dialog if it is still visible.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }


}
