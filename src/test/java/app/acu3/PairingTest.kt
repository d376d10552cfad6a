/*
 * Robolectric tests that run ACUCommunication against a VehicleUnitStandIn installed into the
 * application context. They cover PIN pairing, service value reads and writes through
 * transmitWithRetry, event byte round-trips, reconnecting with saved credentials, and a refused
 * GATT connection. Each test that uses a unit installs it first, then builds the channel from
 * bleDeviceFactory for the unit's address, cast to BleConnection. Three of the tests pair through
 * pairWith before anything else. setUp prepares the keystore fake and BluetoothSession before any
 * channel is built.
 */
package app.acu3

import android.bluetooth.BluetoothProfile
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ble.BleConnection
import app.ble.PacketMessage
import app.ble.bleDeviceFactory
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import app.ble.Secret
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import app.control.ControlMessage.ControlRequest.ServiceValueRequest
import app.control.ControlMessage.ControlRequest.SetServiceValueRequest
import app.control.ControlMessage.ControlResponse.ServiceValueResponse
import app.control.ControlMessage.ControlResponse.SetServiceValueResponse
import app.service.DeviceId
import app.service.ServiceId
import app.service.ServiceValue
import app.tunnel.messages.DisconnectReasonEvent
import app.tunnel.messages.KeyExchangeFailureEvent
import org.junit.Assert.assertArrayEquals
import sdl.codes.ResultCode
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        // Runs before every test, after the keystore fake is installed, so each test builds its
        // channel with the session already initialised for this context.
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    /** The PIN entry as the pairing screen drives the channel: bond, then pair with the PIN. */
    private suspend fun pairWith(channel: ACUCommunication, pin: String): PairingResult {
        // Fails the test before any PIN is sent if disconnect() does not return BondResult.Paired;
        // the readCharacteristic result is returned unchecked so callers can assert either a
        // failure or PairingSucceeded.
        assertEquals(BondResult.Paired.INSTANCE, channel.disconnect())
        return channel.readCharacteristic(pin)
    }

    @Test
    fun wrongPinFailsAndTheRightPinGivesASecureSession() = runTest {
        // Pairing succeeds below only with the string given here as the third argument; the wrong
        // PIN tried first differs from it in the last character.
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC VS30", "7K3M9XR2")
        unit.install(context)
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)

        // One wrong PIN leaves PairingAttemptsLeft(2) and no cipher, so a failed attempt sets up
        // no encryption.
        assertEquals(PairingResult.PairingAttemptsLeft(2), pairWith(channel, "7K3M9XR3"))
        assertNull(channel.cipher)
        // The AuthenticationFailed reason is sent on the same channel before the second attempt,
        // which then pairs without a new channel being built.
        channel.send(DisconnectReason.AuthenticationFailed)

        assertEquals(PairingResult.PairingSucceeded, pairWith(channel, "7K3M9XR2"))
        assertEquals(ConnectionState.Authenticated.INSTANCE, channel.stateFlow.value)
        assertNotNull(channel.cipher)
        // kexCounter is 1 after one wrong and one right PIN on this unit.
        assertEquals(1, unit.kexCounter)
        // the shared key is stored for reconnecting without the PIN
        assertTrue(CredentialStore().loadCredentials(unit.address)!!.ecdhSecret.bytes.isNotEmpty())
    }

    @Test
    fun aServiceValueIsReadAndWrittenThroughTheSecureSession() = runTest {
        // The unit answers through services::answer, so its replies come from this table; it
        // starts at 0x00 for the same device and service arrays used below and is read directly at
        // the end.
        val services = UnitServices().apply { set(byteArrayOf(0x11), byteArrayOf(0x20, 0x01), byteArrayOf(0x00)) }
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:03", "MBAC VS30", "7K3M9XR2", services::answer)
        unit.install(context)
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)
        assertEquals(PairingResult.PairingSucceeded, pairWith(channel, "7K3M9XR2"))
        val light = DeviceId(byteArrayOf(0x11))
        val switch = ServiceId(byteArrayOf(0x20, 0x01))

        // The cast throws if transmitWithRetry returns any other response type, and a null result
        // fails the cast as well, so a missing reply fails here.
        val read = channel.transmitWithRetry(ServiceValueRequest(light, switch)) as ServiceValueResponse
        assertArrayEquals(byteArrayOf(0x00), read.serviceContainers.single().serviceValue.bytes)

        val written = channel.transmitWithRetry(SetServiceValueRequest(light, switch, ServiceValue(byteArrayOf(0x01)))) as SetServiceValueResponse
        assertEquals(ResultCode.Ok, written.resultType)
        // Checks the table as well as the reply, so an Ok response without the unit storing 0x01
        // still fails; the reread then shows the new value is served back.
        assertArrayEquals(byteArrayOf(0x01), services.get(byteArrayOf(0x11), byteArrayOf(0x20, 0x01)))
        val reread = channel.transmitWithRetry(ServiceValueRequest(light, switch)) as ServiceValueResponse
        assertArrayEquals(byteArrayOf(0x01), reread.serviceContainers.single().serviceValue.bytes)
    }

    /**
     * The unit answers while the request is still being written (the stand-in answers inside the
     * write, as the app's own thread may be slow to resume): transmitWithRetry takes that answer at
     * the first send, without waiting for its timeout and sending again.
     */
    @Test
    fun anAnswerArrivingDuringTheWriteIsTakenAtTheFirstSend() = runTest {
        val services = UnitServices().apply { set(byteArrayOf(0x11), byteArrayOf(0x20, 0x01), byteArrayOf(0x00)) }
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:04", "MBAC VS30", "7K3M9XR2", services::answer)
        unit.install(context)
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)
        assertEquals(PairingResult.PairingSucceeded, pairWith(channel, "7K3M9XR2"))
        // Counts the unit's writes after pairing, so only the writes made by the single
        // transmitWithRetry call below are compared.
        val sent = unit.written.size

        assertNotNull(channel.transmitWithRetry(ServiceValueRequest(DeviceId(byteArrayOf(0x11)), null)))
        // Exactly one more write: a second send after a timeout would make this sent + 2.
        assertEquals(sent + 1, unit.written.size)
    }

    /** The unit's key-exchange failure and disconnect events turn back into bytes that their parsers read again. */
    @Test
    fun theUnitsFailureAndDisconnectEventsParseBackFromTheirOwnBytes() {
        // Each event is parsed from fixed bytes, turned back into bytes with toBytes and parsed
        // again, and the two parses must be equal. Nothing suspends here, so this test does not
        // use runTest.
        val failure = KeyExchangeFailureEvent.parser.parse("test", PacketMessage(byteArrayOf(0x06, 0x00, 0x02), null))!!
        assertEquals(failure, KeyExchangeFailureEvent.parser.parse("test", PacketMessage(failure.toBytes(), null)))
        val disconnect = DisconnectReasonEvent.parser.parse("test", PacketMessage(byteArrayOf(0x02, 0x00, 0x05), null))!!
        assertEquals(disconnect, DisconnectReasonEvent.parser.parse("test", PacketMessage(disconnect.toBytes(), null)))
    }

    /**
     * Reconnecting with the stored key: a unit that gives no answer gives no result either (the
     * caller's connect watchdog ends the attempt); a key the unit rejects fails at once.
     */
    @Test
    fun aSilentUnitGivesNoReconnectResultAndAWrongKeyCantAuthenticate() = runTest {
        // answering is set to false before install, so the unit is silent from the first contact.
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:05", "MBAC VS30", "7K3M9XR2").apply { answering = false }
        unit.install(context)
        // Credentials are saved for this address before the channel exists; their second value
        // differs from the unit's third constructor argument.
        CredentialStore().saveCredentials(AcuCredentials(unit.address, Secret("7K3M9XR3".toByteArray()), Secret(ByteArray(32)), Clock.System.now(), false))
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)

        // A null result means discover() did not return within 60 seconds, and the state stays at
        // EnabledNotifications.
        assertNull(withTimeoutOrNull(60_000) { channel.discover() })
        assertEquals(ConnectionState.EnabledNotifications.INSTANCE, channel.stateFlow.value)
        unit.answering = true
        // With answering back on, the same channel's discover() returns CantAuthenticate for the
        // saved credentials.
        assertEquals(ConnectionStatus.CantAuthenticate, channel.discover())
    }

    /** A connection attempt the unit refuses (the GATT callback reports Disconnected) ends bonding as not possible. */
    @Test
    fun aRefusedConnectionEndsBondingAsNotPossible() = runTest {
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:06", "MBAC VS30", "7K3M9XR2")
        unit.install(context)
        // A connect on this device immediately reports status 133 with STATE_DISCONNECTED through
        // the GATT callback.
        shadowOf(unit.device).setGattConnectionInterceptor { gatt ->
            Shadow.extract<ShadowBluetoothGatt>(gatt).gattCallback.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
        }
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)

        // withTimeout makes a hanging disconnect() fail with an exception; the result must be
        // ConnectionNotPossible and the state Disconnected with ConnectFailed.
        assertEquals(BondResult.ConnectionNotPossible.INSTANCE, withTimeout(60_000) { channel.disconnect() })
        assertEquals(ConnectionState.Disconnected(DisconnectReason.ConnectFailed), channel.stateFlow.value)
    }
}
