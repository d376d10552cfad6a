/*
 * Contract for subscribing to updates about one device by its identifier, and for closing the
 * source.
 */
package app.ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BleEventSource {
    void close();

    void subscribe(String identifier, Function1<? super BleDevice, Unit> callback);
}
