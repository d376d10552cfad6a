/*
 * Binds one listed device to the screen's device callback, so a row's no-argument click calls
 * onDeviceClick with that row's device. SearchDeviceScreen builds one per row while composing.
 */
package app.ui.screen;

import app.device.UiDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeviceClickHandler extends Lambda implements Function0 {
    final UiDevice $device;
    final Function1 $onDeviceClick;

    DeviceClickHandler(Function1 onDeviceClick, UiDevice device) {
        super(0);
        this.$onDeviceClick = onDeviceClick;
        this.$device = device;
    }

    @Override
    public Object invoke() {
        onSelect();
        return Unit.INSTANCE;
    }

    public final void onSelect() {
        this.$onDeviceClick.invoke(this.$device);
    }
}
