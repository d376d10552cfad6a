/*
 * Broadcast receiver that passes adapter power changes to a callback as a Boolean.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class BluetoothStateReceiver extends BroadcastReceiver {
    private final BluetoothAdapter bluetoothAdapter;
    private final Function1 onStateChangedCallback;

    public BluetoothStateReceiver(Function1 onStateChangedCallback, BluetoothAdapter bluetoothAdapter) {
        this.onStateChangedCallback = onStateChangedCallback;
        this.bluetoothAdapter = bluetoothAdapter;
    }

    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored. The value sent comes from the adapter's state
        // when the broadcast is delivered, not from the intent extras, so true means the adapter
        // is on as the callback runs.
        if (Objects.equals(intent.getAction(), "android.bluetooth.adapter.action.STATE_CHANGED")) {
            // 12 is BluetoothAdapter.STATE_ON
            this.onStateChangedCallback.invoke(Boolean.valueOf(this.bluetoothAdapter.getState() == 12));
        }
    }
}
