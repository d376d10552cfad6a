/*
 * Supplies a shared dismiss callback for ErrorScreen's default case: invoke requires a non-null
 * PairingState and otherwise ignores it, and the generic overload always returns Unit.INSTANCE.
 */
package app.ui.screen;

import app.pairing.state.PairingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default dismiss callback that ignores the error
final class ErrorDismissHandler extends Lambda implements Function1 {

    public static final ErrorDismissHandler instance = new ErrorDismissHandler();

    ErrorDismissHandler() {
        super(1);
    }

    public final void invoke(PairingState it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PairingState) obj);
        return Unit.INSTANCE;
    }
}
