/*
 * Holds a serializable record of one device (its identifier, optional name, last-seen instant, and
 * connectable and bonded flags) and builds the services it exposes through ServiceRegistry. Every
 * service field calls EmulatorDetector.isEmulator(). On true, the field gets a local fake;
 * otherwise network becomes an ACUCommunication over the connection from bleDeviceFactory, and
 * each other service wraps that same network object. The fields initialize top to bottom, so
 * network must stay declared above the fields that read it.
 */
package app.acu3

import app.acu.AcuTransmitter
import app.acu.ComponentFlowApi
import app.acu.NoOpComponentFlow
import acu.transfer.ConfigRequestHandler
import acu.transfer.LanguageModelRepository
import acu.transfer.UiConfigTransfer
import app.acu2.CleanupStep
import app.acu2.ItemCache
import app.acu2.MessagingManager
import acu.comm.ScheduleRepository
import acu.comm.SchedulingManager
import acu.comm.SchedulingRepository
import app.draderio.DraderioSync
import app.draderio.CacheStore
import app.draderio.EndpointManager
import app.ble.BleConnection
import app.ble.bleDeviceFactory
import app.bluetooth.session.EmulatorDetector
import app.bluetooth.session.ServiceRegistry
import app.bytes.toLongValue
import app.operation.FakeOperationHandler
import app.operation.OperationHandler
import app.operation.RawDataScenarioAccess
import app.resources.ResourceKeys
import ble.acu.BluetoothSource
import ble.acu.ClientPropertiesSender
import ble.acu.FakeBluetoothSource
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.ixtatia.kmp.common.acu.ACUDevice")
class ACUDevice(
    val identifier: String,
    var name: String?,
    var lastSeen: Instant,
    var isConnectable: Boolean,
    var isBonded: Boolean
) : ServiceRegistry {
    /**
     * Computed once at construction, so assigning name later leaves uiName unchanged; a null name
     * falls back to the default name resource.
     */
    val uiName: String = this.name ?: ResourceKeys.INSTANCE.appSettingsAcuDefaultName.toString()
    /**
     * Transient fields are left out of serialization and are rebuilt from these initializers when
     * an instance is decoded, so a decoded device gets new service objects.
     */
    @Transient
    override val network: AcuChannel =
        when {
            EmulatorDetector.isEmulator() -> FakeACUCommunication()
            else -> ACUCommunication(this.identifier, bleDeviceFactory.invoke(this.identifier) as BleConnection)
        }
    @Transient
    override val messaging: CacheStore =
        when {
            EmulatorDetector.isEmulator() -> EndpointManager()
            else -> DraderioSync(network as ACUCommunication)
        }
    @Transient
    override val vehicleStatus: OperationHandler =
        when {
            EmulatorDetector.isEmulator() -> FakeOperationHandler()
            else -> RawDataScenarioAccess(this.network as ACUCommunication)
        }
    @Transient
    override val location: ComponentFlowApi =
        when {
            EmulatorDetector.isEmulator() -> NoOpComponentFlow()
            else -> AcuTransmitter(this.network as ACUCommunication)
        }
    @Transient
    override val preferences: CleanupStep =
        when {
            EmulatorDetector.isEmulator() -> ItemCache()
            else -> MessagingManager(this.network as ACUCommunication)
        }
    @Transient
    override val tracker: SchedulingRepository =
        when {
            EmulatorDetector.isEmulator() -> ScheduleRepository()
            else -> SchedulingManager(this.network as ACUCommunication)
        }
    @Transient
    val commandQueue: BluetoothSource =
        when {
            EmulatorDetector.isEmulator() -> FakeBluetoothSource()
            else -> ClientPropertiesSender(this.network as ACUCommunication)
        }
    @Transient
    val keyService: ConfigRequestHandler =
        when {
            EmulatorDetector.isEmulator() -> LanguageModelRepository(identifier)
            else -> UiConfigTransfer(this.network as ACUCommunication)
        }

    // True when the device has not been seen for at least 10 seconds and is disconnected.
    val isStale: Boolean
        get() = (lastSeen.toLongValue().inWholeMilliseconds >= 10_000L && network.stateFlow.value is ConnectionState.Disconnected)

    /**
     * Lists only the constructor values; uiName and the service fields are left out.
     */
    override fun toString(): String =
        "ACUDevice(identifier=$identifier, name=$name, lastSeen=$lastSeen, isConnectable=$isConnectable, isBonded=$isBonded)"
}
