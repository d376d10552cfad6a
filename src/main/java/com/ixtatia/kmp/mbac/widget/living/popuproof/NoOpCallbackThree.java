/*
 * Shared callback that does nothing and returns Unit; PopupProofKt.createPopup passes it as the
 * last of the three callback arguments to PopupRoofViewModel.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallbackThree extends Lambda implements Function0 {
    public static final NoOpCallbackThree INSTANCE = new NoOpCallbackThree();

    NoOpCallbackThree() {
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
