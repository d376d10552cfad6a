/*
 * Checks that EmulatorDetector.isEmulator answers from the Build fields, set here through
 * ShadowBuild. The test first sets a full device profile that must give false. It then changes one
 * field at a time and expects true each time.
 */
package app.bluetooth.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class EmulatorDetectorTest {

    @Test
    public void onlyAnEmulatorBuildSelectsTheFakeUnit() {
        ShadowBuild.setFingerprint("samsung/dm3qxeea/dm3q:14/UP1A.231005.007/S918BXXU3BWK1:user/release-keys");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setModel("SM-S918B");
        ShadowBuild.setProduct("dm3qxeea");
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setDevice("dm3q");
        ShadowBuild.setManufacturer("samsung");
        // None of these values marks an emulator, so the result is false.
        assertFalse(EmulatorDetector.isEmulator());

        // Changing only the hardware field is enough to give true.
        ShadowBuild.setHardware("ranchu");
        assertTrue(EmulatorDetector.isEmulator());

        ShadowBuild.setHardware("qcom");
        // With the hardware set back, only the fingerprint change can give true here.
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64xa:14/UE1A/11:userdebug/dev-keys");
        assertTrue(EmulatorDetector.isEmulator());
    }
}
