/*
 * Checks that preferences made by EncryptedPrefsProvider keep their values across store instances
 * while the file on disk holds neither key names nor values in plain text. Setup installs a fake
 * keystore and takes the Robolectric application context. The test writes through one store, reads
 * through a second and then searches the raw XML file directly.
 */
package app.bluetooth.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.russhwolf.settings.Settings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import keystore.FakeAndroidKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptedPrefsProviderTest {
    private Context context;

    @Before
    public void setUp() {
        // Installed before any store is created, so the stores' key material comes from the fake
        // keystore.
        FakeAndroidKeyStore.install();
        context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void storedValuesAreEncryptedOnDiskAndReadBackByANewStore() throws Exception {
        Settings settings = EncryptedPrefsProvider.INSTANCE.createPreferences(context);
        settings.putString("LAST_USED_ACU_IDENTIFIER", "MBAC-VS30-4711");
        settings.putBoolean("analytics_allowed", true);

        // A second store over the same context sees the values only if they reached the file, not
        // if they were just kept in the first object.
        Settings reopened = EncryptedPrefsProvider.INSTANCE.createPreferences(context);
        assertEquals("MBAC-VS30-4711", reopened.getStringOrNull("LAST_USED_ACU_IDENTIFIER"));
        assertEquals(true, reopened.getBoolean("analytics_allowed", false));

        File file = new File(context.getApplicationInfo().dataDir,
                "shared_prefs/com.ixtatia.mpro.mbac.security.storage.xml");
        // The raw file text is searched, so any match would mean plain text on disk.
        String onDisk = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertFalse(onDisk.contains("LAST_USED_ACU_IDENTIFIER"));
        assertFalse(onDisk.contains("MBAC-VS30-4711"));
    }
}
