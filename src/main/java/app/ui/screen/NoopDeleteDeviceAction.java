/*
 * A shared default for the delete-device callback: a non-UiDevice argument fails the cast and a
 * null one fails the check; otherwise the call has no effect and returns Unit.
 */
package app.ui.screen;

import app.device.UiDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoopDeleteDeviceAction extends Lambda implements Function1 {
    public static final NoopDeleteDeviceAction INSTANCE = new NoopDeleteDeviceAction();

    NoopDeleteDeviceAction() {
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
