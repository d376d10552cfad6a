/*
 * Verifies that DeviceStore reads unit records from plain SharedPreferences and their keys from
 * EncryptedSharedPreferences. The test writes the address list, the current address and
 * per-address names into the "devices" file. It writes the key fields into the encrypted file
 * under hashed names. It then reads everything back through DeviceStore, before and after
 * CredentialStore is initialized. FakeAndroidKeyStore is installed so MasterKeys can create its
 * key under Robolectric.
 */
package app.securestore

import android.app.Application
import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.test.core.app.ApplicationProvider
import app.bytes.HexKt
import app.device.lastused.OldDeviceIdentifier
import java.security.MessageDigest
import keystore.FakeAndroidKeyStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the earlier version of the app stored about its units, as the migration reads it. */
@RunWith(RobolectricTestRunner::class)
class DeviceStoreTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Returns the plain SHA-256 digest of the given bytes.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)

    /** A field of one unit is stored under SHA-256 of the field name followed by the hex SHA-256 of the address. */
    private fun keyName(field: String, address: String) =
        HexKt.toHexString(sha256((field + HexKt.toHexString(sha256(address.toByteArray()))).toByteArray()))

    @Test
    fun readsTheUnitListTheCurrentUnitAndTheKeysUnderTheirDerivedNames() {
        FakeAndroidKeyStore.install()
        val prefs = context.getSharedPreferences("devices", Context.MODE_PRIVATE)
        // "pda" holds the set of addresses and "pdma" the current one; each name sits under "pdn"
        // plus the absolute String.hashCode of its address, and the third address gets no name.
        prefs.edit()
            .putStringSet("pda", setOf("AA:BB:CC:DD:EE:01", "AA:BB:CC:DD:EE:02", "AA:BB:CC:DD:EE:03"))
            .putString("pdma", "AA:BB:CC:DD:EE:02")
            .putString("pdn" + Math.abs("AA:BB:CC:DD:EE:01".hashCode()), "MBAC 1001")
            .putString("pdn" + Math.abs("AA:BB:CC:DD:EE:02".hashCode()), "MBAC 2002")
            .commit()
        // Key fields are written only for the first address: two hex strings, a timestamp and a
        // rejected flag, each under the name keyName derives.
        EncryptedSharedPreferences.create(
            "com.example.app.security.storage", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ).edit()
            .putString(keyName("hmac_auth_key", "AA:BB:CC:DD:EE:01"), "0102030405060708")
            .putString(keyName("ecdh_secret", "AA:BB:CC:DD:EE:01"), "a1a2a3a4")
            .putLong(keyName("created_at", "AA:BB:CC:DD:EE:01"), 1_700_000_000_000L)
            .putBoolean(keyName("rejected", "AA:BB:CC:DD:EE:01"), false)
            .commit()
        val store = DeviceStore(prefs)

        // before the key store is opened no key is found
        assertNull(store.findDevice(OldDeviceIdentifier("MBAC 1001", "AA:BB:CC:DD:EE:01")))
        // CredentialStore has to be initialized before findDevice can return keys, as the null
        // result just above shows.
        CredentialStore.instance.init(context)

        assertTrue(store.isEnabled)
        // a unit without a stored name is left out
        assertEquals(
            setOf(OldDeviceIdentifier("MBAC 1001", "AA:BB:CC:DD:EE:01"), OldDeviceIdentifier("MBAC 2002", "AA:BB:CC:DD:EE:02")),
            store.devices.toSet()
        )
        // lastUsedDevice pairs the "pdma" address with its stored name.
        assertEquals(OldDeviceIdentifier("MBAC 2002", "AA:BB:CC:DD:EE:02"), store.lastUsedDevice)
        val taken = store.findDevice(OldDeviceIdentifier("MBAC 1001", "AA:BB:CC:DD:EE:01"))!!
        assertEquals("AA:BB:CC:DD:EE:01", taken.identifier)
        // The stored hex text "0102030405060708" comes back as its eight bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), taken.hmacAuthKey.bytes)
        assertArrayEquals(byteArrayOf(0xa1.toByte(), 0xa2.toByte(), 0xa3.toByte(), 0xa4.toByte()), taken.ecdhSecret.bytes)
        // a unit whose key was never stored has nothing to take over
        assertNull(store.findDevice(OldDeviceIdentifier("MBAC 2002", "AA:BB:CC:DD:EE:02")))

        // once taken over, the old list is emptied
        store.finish()
        // finish both disables the store and empties its device list.
        assertFalse(store.isEnabled)
        assertTrue(store.devices.isEmpty())
    }
}
