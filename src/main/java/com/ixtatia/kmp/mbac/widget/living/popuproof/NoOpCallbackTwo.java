/*
 * Shared callback that does nothing and returns Unit; PopupProofKt.createPopup passes it as the
 * second of three callbacks to PopupRoofViewModel.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallbackTwo extends Lambda implements Function0 {
    public static final NoOpCallbackTwo INSTANCE = new NoOpCallbackTwo();

    NoOpCallbackTwo() {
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
