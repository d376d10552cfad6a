/*
 * A shared zero-argument default for connecting to a new device: invoke does nothing and returns
 * Unit, so one instance serves every default bundle.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopConnectNewDeviceAction extends Lambda implements Function0 {
    public static final NoopConnectNewDeviceAction INSTANCE = new NoopConnectNewDeviceAction();

    NoopConnectNewDeviceAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
