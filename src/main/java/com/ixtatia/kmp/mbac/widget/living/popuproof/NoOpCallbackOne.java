/*
 * Shared callback that does nothing and returns Unit; PopupProofKt.createPopup passes it as the
 * first of three callbacks to PopupRoofViewModel.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallbackOne extends Lambda implements Function0 {
    public static final NoOpCallbackOne INSTANCE = new NoOpCallbackOne();

    NoOpCallbackOne() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
