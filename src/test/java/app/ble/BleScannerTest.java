/*
 * Checks that BleScanner starts a scan filtered on one service UUID, reports only matching
 * advertisers with their address, name and connectable flag, and stops the scan on close().
 * Robolectric shadows stand for the adapter and the LE scanner. Scan results are queued on the
 * scanner before subscribe is called, so the test does not depend on timing. The
 * BluetoothDeviceCache passed to the scanner is the same one the test checks, which is how a found
 * device is looked up later.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.ParcelUuid;

import androidx.test.core.app.ApplicationProvider;

import app.bluetooth.session.MockAnalyticsBridge;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

@RunWith(RobolectricTestRunner.class)
public class BleScannerTest {
    /**
     * A 16-bit UUID, 0xC0E0, placed in the Bluetooth base UUID.
     */
    private static final String SERVICE = "0000C0E0-0000-1000-8000-00805F9B34FB";

    @Test
    public void scansForTheServiceUuidAndReportsEachUnitByAddressAndName() {
        Context context = ApplicationProvider.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager.getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDeviceCache cache = new BluetoothDeviceCache(manager);
        BleScanner scanner = new BleScanner(manager, cache, new MockAnalyticsBridge());
        List<BleDevice> found = new ArrayList<>();

        // units in range, as the system reports them to a scan whose filter they match
        ShadowBluetoothLeScanner leScanner = shadowOf(adapter.getBluetoothLeScanner());
        BluetoothDevice unit = ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:01");
        shadowOf(unit).setName("MBAC VS30 (Kestrel)");
        BluetoothDevice other = ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:02");
        shadowOf(other).setName("Headset");
        // E0 C0 little-endian is 0xC0E0, matching SERVICE. The other device advertises 0x180B,
        // which does not match.
        leScanner.addScanResult(result(unit, advertising((byte) 0xE0, (byte) 0xC0)));
        leScanner.addScanResult(result(other, advertising((byte) 0x0B, (byte) 0x18)));

        scanner.subscribe(SERVICE, device -> {
            found.add(device);
            return Unit.INSTANCE;
        });

        // Exactly one scan is active, and its first filter carries the service UUID.
        assertEquals(1, leScanner.getActiveScans().size());
        assertEquals(ParcelUuid.fromString(SERVICE), leScanner.getActiveScans().get(0).scanFilters().get(0).getServiceUuid());
        assertEquals(1, found.size());
        assertEquals("AA:BB:CC:DD:EE:01", found.get(0).getIdentifier());
        assertEquals("MBAC VS30 (Kestrel)", found.get(0).getName());
        // Connectable comes from event type 0x01, set in result().
        assertTrue(found.get(0).isConnectable());
        // the found unit is kept for the connection that follows
        assertEquals(unit, cache.findDevice("AA:BB:CC:DD:EE:01"));

        scanner.close();
        // close() leaves no active scan behind.
        assertTrue(leScanner.getActiveScans().isEmpty());
    }

    /** Advertising data with the flags and one complete 16-bit service UUID (little endian). */
    private static ScanRecord advertising(byte low, byte high) {
        // Two advertising structures, each a length byte and a type byte followed by data: flags
        // (type 0x01, value 0x06) and a complete list of 16-bit UUIDs (type 0x03).
        return ScanRecord.parseFromBytes(new byte[] {2, 0x01, 0x06, 3, 0x03, low, high});
    }

    private static ScanResult result(BluetoothDevice device, ScanRecord record) {
        // event type 0x01: connectable advertisement
        return new ScanResult(device, 0x01, 1, 0, 0xFF, 127, -60, 0, record, 0L);
    }
}
