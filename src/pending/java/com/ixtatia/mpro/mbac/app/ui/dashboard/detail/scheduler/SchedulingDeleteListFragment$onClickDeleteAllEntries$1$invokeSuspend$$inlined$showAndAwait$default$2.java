/*
 * Keeps one dialog so that a lifecycle callback can close it. e requires a non-null owner and runs
 * the interface's default e before it looks at the dialog.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.scheduler;

import androidx.appcompat.app.o_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import va.KotlinIntrinsics;

public final class SchedulingDeleteListFragment$onClickDeleteAllEntries$1$invokeSuspend$$inlined$showAndAwait$default$2
        implements DefaultLifecycleObserver {
    /**
     * Set once in the constructor; every call to e checks this same dialog.
     */
    public final o_2 dialog;

    public SchedulingDeleteListFragment$onClickDeleteAllEntries$1$invokeSuspend$$inlined$showAndAwait$default$2(o_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void e(LifecycleOwner owner) {
        KotlinIntrinsics.checkNotNullParameter("owner", owner);
        DefaultLifecycleObserver.super.e(owner);
        // Closes the dialog if it is still open
        o_2 dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
