/*
 * Holds a composition local created with DefaultOwnerProvider as its default supplier. current
 * reads it through the composer and, on null, falls back to b0_2.a applied to the View read from
 * Y_2.k(). provides binds an explicit owner through compositionLocal.c.
 */
package app.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.Y_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.b0_2;

import o0.D0_2;
import o0.E0_2;
import o0.l_2;
import o0.v_2;

public final class LocalViewModelStore {
    public static final LocalViewModelStore INSTANCE = new LocalViewModelStore();

    private LocalViewModelStore() {
    }

    private static final D0_2 compositionLocal = v_2.d(null, DefaultOwnerProvider.INSTANCE, 1, null);

    public final Z_2 current(l_2 composer, int changed) {
        composer.e(-584162872);
        Z_2 owner = (Z_2) composer.q(compositionLocal);
        if (owner == null) {
            owner = b0_2.a((View) composer.q(Y_2.k()));
        }
        composer.P();
        return owner;
    }

    public final E0_2 provides(Z_2 owner) {
        return compositionLocal.c(owner);
    }
}
