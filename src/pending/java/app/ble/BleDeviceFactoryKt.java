package app.ble;

import kotlin.jvm.functions.Function1;

public abstract class BleDeviceFactoryKt {
    /**
     * Returns the shared lambda; the session is looked up on each invocation, not here.
     */
    public static final Function1 getBleDeviceFactory() {
        return BleDeviceFactoryLambda.INSTANCE;
    }
}
