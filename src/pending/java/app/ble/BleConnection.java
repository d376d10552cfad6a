package app.ble;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspending operations: each may return the coroutine suspended marker instead of a result.
 */
public interface BleConnection {
    Object bond(Continuation continuation);

    Object connect(Continuation continuation);

    Object disconnect(Continuation continuation);

    Object discoverServices(Continuation continuation);

    Object readCharacteristic(String characteristicIdentifier, Continuation continuation);

    void setConnectionListener(Function1 listener);

    void setStateListener(Function1 listener);

    Object unbond(Continuation continuation);

    Object writeCharacteristic(String characteristicIdentifier, byte[] value, Continuation continuation);
}
