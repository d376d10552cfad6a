package app.device.lastused

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.acu3.ConnectionState
import app.acu3.CredentialStore
import app.bytes.HexKt
import app.navigation.AppWiring
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class StoredDeviceMigrationTest {

    /**
     * Returns the 32-byte SHA-256 digest of the bytes.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)

    /** The name the earlier version stored a field of one unit under: SHA-256 of the field name and the hex SHA-256 of the address. */
    private fun keyName(field: String, address: String) =
        HexKt.toHexString(sha256((field + HexKt.toHexString(sha256(address.toByteArray()))).toByteArray()))

    @Test
    fun unitsPairedWithTheEarlierVersionAreTakenOverWithTheirKeysAndTheLastUsedOne() {
        val app = AppWiring()
        // what the earlier version left: the unit list and the current unit in plain preferences ...
        app.context.getSharedPreferences("com.ixtatia.mbac.ece.android.prefs.devices", Context.MODE_PRIVATE).edit()
            .putStringSet("pda", setOf("AA:BB:CC:DD:EE:01", "AA:BB:CC:DD:EE:02", "AA:BB:CC:DD:EE:03"))
            .putString("pdma", "AA:BB:CC:DD:EE:02")
            .putString("pdn" + Math.abs("AA:BB:CC:DD:EE:01".hashCode()), "MBAC 1001")
            .putString("pdn" + Math.abs("AA:BB:CC:DD:EE:02".hashCode()), "MBAC 2002")
            .commit()
        // ... and the keys of two of them in its encrypted store (the third one has none)
        val old = EncryptedSharedPreferences.create(
            "com.example.app.security.storage", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), app.context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ).edit()
        for ((address, pin) in listOf("AA:BB:CC:DD:EE:01" to "7K3M9XR2", "AA:BB:CC:DD:EE:02" to "4HW8ZT6P")) {
            // the authentication key of a unit is its PIN
            old.putString(keyName("hmac_auth_key", address), HexKt.toHexString(pin.toByteArray()))
            // A 32-byte secret filled with the PIN's first character, so the secret is not empty.
            old.putString(keyName("ecdh_secret", address), HexKt.toHexString(ByteArray(32) { pin[0].code.toByte() }))
            old.putLong(keyName("created_at", address), 1_700_000_000_000L)
            old.putBoolean(keyName("rejected", address), false)
        }
        // commit writes synchronously, so the values are stored before the app starts.
        old.commit()

        // the unit that was current is in range
        VehicleUnitStandIn("AA:BB:CC:DD:EE:02", "MBAC 2002", "4HW8ZT6P").install(app.context)

        // first start of this version: the start hands over to the dashboard, which takes the units over
        app.start()
        // The current unit is already known when start returns.
        assertTrue(app.appSettings.hasLastUsedDevice())
        app.prerequisites.confirmDriverDistraction()
        // Gives the dashboard 12 000 ms to take the units over, connect and authenticate.
        app.idleFor(12_000)

        // A fresh CredentialStore sees only what the migration wrote. The first unit's key equals
        // its PIN's bytes, which were stored hex-encoded above.
        val credentials = CredentialStore()
        assertArrayEquals("7K3M9XR2".toByteArray(), credentials.loadCredentials("AA:BB:CC:DD:EE:01")!!.hmacAuthKey.bytes)
        // the unit that was current is the last used one, and the dashboard connects to it with the taken-over key, no PIN asked
        assertEquals("AA:BB:CC:DD:EE:02", app.appSettings.currentState?.identifier)
        assertEquals("MBAC 2002", app.device.stateFlow.value.acuDevice?.name)
        assertEquals(ConnectionState.Authenticated.INSTANCE, app.device.stateFlow.value.communicationState)
        // the earlier version's list is emptied, so the next start does not take it over again
        assertFalse(app.deviceStore.isEnabled)
    }
}
