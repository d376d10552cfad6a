/*
 * Zero-argument function that does nothing and returns Unit; ConnectTimeoutScreen uses its shared
 * INSTANCE as onConnectionSettings whenever bit value 2 of the defaults mask marks that callback
 * as omitted.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectTimeoutRetryLambda extends Lambda<Unit> implements Function0<Unit> {

    public static final ConnectTimeoutRetryLambda INSTANCE = new ConnectTimeoutRetryLambda();

    ConnectTimeoutRetryLambda() {
        super(0);
    }

    public final void invokeNoOpRetry() {
    }

    @Override
    public Unit invoke() {
        invokeNoOpRetry();
        return Unit.INSTANCE;
    }
}
