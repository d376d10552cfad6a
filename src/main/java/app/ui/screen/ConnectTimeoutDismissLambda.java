/*
 * Zero-argument function that does nothing and returns Unit; ConnectTimeoutScreen substitutes its
 * shared INSTANCE for onDismiss whenever the caller leaves that argument at its default.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectTimeoutDismissLambda extends Lambda<Unit> implements Function0<Unit> {

    public static final ConnectTimeoutDismissLambda INSTANCE = new ConnectTimeoutDismissLambda();

    ConnectTimeoutDismissLambda() {
        super(0);
    }

    public final void invokeNoOp() {
    }

    @Override
    public Unit invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }
}
