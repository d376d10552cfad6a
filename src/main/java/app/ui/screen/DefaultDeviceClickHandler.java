/*
 * Singleton device callback that SearchDeviceScreen uses when its onDeviceClick argument is
 * defaulted; it accepts a device and does nothing more.
 */
package app.ui.screen;

import app.device.UiDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default device click handler that ignores the selected device
final class DefaultDeviceClickHandler extends Lambda implements Function1 {
    public static final DefaultDeviceClickHandler instance = new DefaultDeviceClickHandler();

    DefaultDeviceClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object device) {
        onDeviceClick((UiDevice) device);
        return Unit.INSTANCE;
    }

    public final void onDeviceClick(UiDevice it) {
        // The only work is Kotlin's non-null check, which throws on a null device.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
