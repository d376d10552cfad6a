/*
 * Checks that NativeBluetoothService reports whether the adapter is on, asks for it to be switched
 * on through its callback, and passes state-change broadcasts to the listener set with setConfig.
 * The adapter's state is set through its Robolectric shadow. Broadcasts are only delivered after
 * the main looper idles. Setting the listener back to null stops further reports.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeBluetoothServiceTest {

    @Test
    public void reportsTheAdapterStateAndFollowsItsChanges() {
        Context context = ApplicationProvider.getApplicationContext();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        shadowOf(adapter).setEnabled(false);
        List<Boolean> reported = new ArrayList<>();
        // A one-element array, because the Java lambda can only capture an effectively final
        // variable.
        int[] enableRequests = {0};
        NativeBluetoothService service = NativeBluetoothService.Companion.createNativeBluetoothService(context, () -> {
            enableRequests[0]++;
            return Unit.INSTANCE;
        });

        assertFalse(service.isEnabled());
        // reset() with the adapter off calls the enable callback once.
        service.reset();
        assertEquals(1, enableRequests[0]);

        service.setConfig(enabled -> {
            reported.add(enabled);
            return Unit.INSTANCE;
        });
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        // The receiver runs on the main looper, so the broadcast is only handled after it idles.
        ShadowLooper.idleMainLooper();
        assertTrue(service.isEnabled());

        service.setConfig(null);
        // This second broadcast arrives with no listener set, so reported keeps its one entry.
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true), reported);
    }
}
