/*
 * Checks that a CI-bus device's handler turns a 16-bit error code into the heater faults of its
 * set bits, lowest bit first, and drops bits with no table entry.
 */
package app.canbus;

import static org.junit.Assert.assertEquals;

import app.error.HeaterFault;
import bridge.ProtoLowBridges;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** A bus device's error code is a bit field; each set bit names one fault of the device's table. */
public class DeviceErrorHandlerTest {

    private static Object faults(int errorCode) {
        // 0x09 is the heater on the CI bus; its handler reads the heater fault table
        return new BusDevice.CiDevice((byte) 0x09).getHandler().invoke(ProtoLowBridges.uShortBox((short) errorCode));
    }

    @Test
    public void setBitsOfTheErrorCodeBecomeFaults() {
        // 0x0044 sets bits 2 and 6, giving undervoltage and then the overheat lock.
        assertEquals(Arrays.asList(HeaterFault.Undervoltage, HeaterFault.HeaterWasLockedDueToOverheat), faults(0x0044));
        // bit 15 is read unsigned and has no entry in the heater table
        assertEquals(Collections.singletonList(HeaterFault.Undervoltage), faults(0x8004));
        // A code with no bit set gives no fault at all.
        assertEquals(Collections.emptyList(), faults(0));
    }
}
