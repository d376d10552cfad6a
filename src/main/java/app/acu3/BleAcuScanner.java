/*
 * Collects ACU devices seen over BLE and publishes the running list. start subscribes the BLE
 * client with a service filter. Each reported device then updates or adds an ACUDevice keyed by
 * identifier, and the whole list is offered to the shared flow returned by getConfig. stop closes
 * the client.
 */
package app.acu3;

import kotlinx.datetime.Clock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.Unit;

import app.ble.BleDevice;
import app.ble.BleEventSource;
import app.ble.BleServiceKt;

import app.devicescan.DataSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class BleAcuScanner implements DataSession {
    private final BleEventSource bleClient = BleServiceKt.createBleClient();
    private final List discoveredDevices = new ArrayList<>();
    /**
     * Replays the latest list to new collectors. With no extra buffer, tryEmit returns false while
     * a collector is still busy, and that result is ignored.
     */
    private final MutableSharedFlow devicesFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    public static final List access$getDiscoveredDevices$p(BleAcuScanner bleAcuScanner) {
        return bleAcuScanner.discoveredDevices;
    }

    @Override
    public void stop() {
        this.bleClient.close();
    }

    @Override
    public MutableSharedFlow getConfig() {
        return this.devicesFlow;
    }

    @Override
    public void start() {
        final class DeviceFoundCallback extends Lambda implements Function1 {
            DeviceFoundCallback() {
                super(1);
            }

            public final void invoke(BleDevice bleDevice) {
                Intrinsics.checkNotNullParameter(bleDevice, "bleDevice");
                // Linear search by identifier that ends with the first match or null.
                Iterator iterator = ((Iterable) BleAcuScanner.access$getDiscoveredDevices$p(BleAcuScanner.this)).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((ACUDevice) found).getIdentifier(), bleDevice.getIdentifier()));
                ACUDevice acuDevice = (ACUDevice) found;
                // A known device has its name, last-seen time, connectability and bond state
                // refreshed in place. Otherwise a new entry is appended, so each identifier
                // appears once.
                if (acuDevice != null) {
                    acuDevice.setName(bleDevice.getName());
                    acuDevice.setLastSeen(Clock.System.INSTANCE.now());
                    acuDevice.setConnectable(bleDevice.isConnectable());
                    acuDevice.setBonded(bleDevice.isBonded());
                } else {
                    ACUDevice newDevice = new ACUDevice(bleDevice.getIdentifier(), bleDevice.getName(), Clock.System.INSTANCE.now(), bleDevice.isConnectable(), bleDevice.isBonded());
                    BleAcuScanner.access$getDiscoveredDevices$p(BleAcuScanner.this).add(newDevice);
                }
                // The same mutable list object is emitted every time rather than a copy, so
                // collectors see later changes through it.
                BleAcuScanner.this.getConfig().tryEmit(BleAcuScanner.access$getDiscoveredDevices$p(BleAcuScanner.this));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((BleDevice) obj);
                return Unit.INSTANCE;
            }
        }
        // Only devices matching this service filter reach the callback.
        this.bleClient.subscribe("0000C0E0-0000-1000-8000-00805F9B34FB", new DeviceFoundCallback());
    }
}
