/*
 * A shared default for the connect-to-device callback: invoke casts its argument to UiDevice, and
 * the null check throws on a null device; otherwise nothing happens and Unit is returned.
 */
package app.ui.screen;

import app.device.UiDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoopConnectDeviceAction extends Lambda implements Function1 {
    public static final NoopConnectDeviceAction INSTANCE = new NoopConnectDeviceAction();

    NoopConnectDeviceAction() {
        super(1);
    }

    public final void acceptDevice(UiDevice it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        acceptDevice((UiDevice) o);
        return Unit.INSTANCE;
    }
}
