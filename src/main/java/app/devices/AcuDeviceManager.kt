/*
 * A view model that keeps the known ACU devices, stores the list in preferences and publishes one
 * combined UI state. Selecting or removing a device saves the new list, replaces the in-memory
 * flow and calls restartJobs, which collects each device's network state into deviceStatuses. The
 * UI config versions come from a provider that showDialog installs. Until then the provider
 * returns null, so refreshStatuses records an empty string for every device. The state flow joins
 * statuses, devices, versions and the analytics flag, and sorts the devices by name.
 */
package app.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import acu.transfer.UiConfigMetadata
import app.acu3.ACUDevice
import app.acu3.ConnectionState
import app.bluetooth.session.PreferencesProvider
import app.bytes.KeyValueStoreKt
import app.device.UiDevice
import app.device.lastused.LastUsedDeviceSync
import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Keeps the known ACU devices, their connection states and UI config versions.
 *
 * The device list is mirrored in Preferences, together with the last used device identifier.
 */
class AcuDeviceManager : ViewModel(),
    DeviceScreenContract {

    private val prefs = PreferencesProvider.Companion.preferences


    /**
     * Stays null until showDialog runs. While it is null, hasLastUsedDevice depends only on
     * preferences and startScan does nothing.
     */
    private var keyMigration: LastUsedDeviceSync? = null
    /**
     * Maps a device identifier to a config version. refreshStatuses and updateDeviceName fill it.
     */
    private val uiConfigVersions: MutableStateFlow<Map<String, String>> =
        MutableStateFlow(emptyMap())

    /**
     * The format arguments are read once, when the manager is constructed, and are not refreshed
     * later.
     */
    private val apiClient = FormattedStringResource(
        ResourceKeys.instance.appSettingsVersion,
        listOf(SessionValues.requireCurrentValue())
    )

    /**
     * Holds one collector job per device identifier. restartJobs cancels every job here before it
     * launches new ones.
     */
    private val jobs = mutableMapOf<String, Job>()
    private val deviceStatuses = MutableStateFlow<Map<String, ConnectionState>>(emptyMap())
    private var uiConfigProvider: (suspend (ACUDevice) -> UiConfigMetadata?) = { null }
    /**
     * Starts from the stored flag, or false when no value is stored.
     */
    private val _analyticsAllowed =
        MutableStateFlow(prefs.getBoolean("analytics_allowed", false))


    /**
     * Known devices, persisted in preferences.
     */
    private val devices = MutableStateFlow(
        KeyValueStoreKt.loadDeviceList(prefs, "ACU_DEVICES_KEY")
    )

    /**
     * This block must stay below the devices property. restartJobs reads devices.value, which is
     * not yet initialized if the block runs earlier.
     */
    init {
        restartJobs()
    }


    /**
     * UI state combined from device statuses, devices, UI config versions and the analytics flag.
     */
    override val state =
        combine(deviceStatuses, devices, uiConfigVersions, _analyticsAllowed) { s, d, u, a ->
            DeviceScreenContract.UiState(
                devices = d.sortedWith(DeviceOrderComparator())
                    .map { acuDevice ->
                        val connectionState = s[acuDevice.identifier]
                        // A device with no recorded status yet gives null here, which counts as
                        // not authenticated.
                        val isAuthenticated =
                            connectionState == ConnectionState.Authenticated.INSTANCE
                        UiDevice(
                            acuDevice.uiName,
                            acuDevice.isConnectable,
                            isAuthenticated,
                            u[acuDevice.identifier],
                            acuDevice.identifier
                        )
                    },
                appVersion = apiClient,
                analyticsAllowed = a
            )
        }
            .flowOn(EmptyCoroutineContext)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                DeviceScreenContract.UiState(emptyList(), apiClient)
            )

    /**
     * Example: with [A, B], selecting B2, which has B's identifier, gives [A, B2]. The displayed
     * order still comes from the name comparator.
     */
    override fun onDeviceSelected(acuDevice: ACUDevice) {
        // Replace any entry with the same identifier and append the selected device.
        val updatedSet = devices.value.filter { it.identifier != acuDevice.identifier } + acuDevice

        KeyValueStoreKt.saveDeviceList(prefs, "ACU_DEVICES_KEY", updatedSet)
        prefs.putString("LAST_USED_ACU_IDENTIFIER", acuDevice.identifier)
        devices.value = updatedSet
        // Relaunches the collectors so the newly added device's network state feeds
        // deviceStatuses.
        restartJobs()
        refreshStatuses()
    }

    /**
     * Returns null when no identifier is stored or when the stored identifier matches no known
     * device.
     */
    override val currentState: ACUDevice?
        get() {
            val targetAcuId = prefs.getStringOrNull("LAST_USED_ACU_IDENTIFIER") ?: return null
            return devices.value.find { it.identifier == targetAcuId }
        }

    /**
     * Installs the provider before refreshStatuses, so the refresh already uses it.
     */
    override fun showDialog(
        onGetUiConfig: suspend (ACUDevice) -> UiConfigMetadata?,
        keyMigration: LastUsedDeviceSync
    ) {
        uiConfigProvider = onGetUiConfig
        this.keyMigration = keyMigration
        refreshStatuses()
    }

    override fun setAnalyticsAllowed(allowed: Boolean) {
        this._analyticsAllowed.value = allowed
        prefs.putBoolean("analytics_allowed", allowed)
    }


    override fun hasLastUsedDevice(): Boolean {
        // Returns true when the sync object is enabled, even if no identifier is stored.
        return keyMigration?.isEnabled == true || prefs.hasKey("LAST_USED_ACU_IDENTIFIER")
    }

    override fun startScan() {
        keyMigration?.syncLastUsedDevice()
    }

    override fun updateDeviceName(
        acuDevice: ACUDevice,
        uiConfigVersion: String
    ) {
        // Copying the map gives the StateFlow a new instance, so it emits. update retries if
        // another writer changed the value at the same time.
        uiConfigVersions.update {
            it.toMutableMap().apply {
                put(acuDevice.identifier, uiConfigVersion)
            }
        }
    }

    override fun findDevice(uiDevice: UiDevice): ACUDevice? {
        return devices.value.find { it.identifier == uiDevice.identifier }
    }

    override fun removeDevice(acuDevice: ACUDevice) {
        val updatedSet = devices.value.filter { it.identifier != acuDevice.identifier }
        KeyValueStoreKt.saveDeviceList(prefs, "ACU_DEVICES_KEY", updatedSet)
        devices.value = updatedSet
        restartJobs()

        // Clears the stored identifier only when it belongs to the removed device, so currentState
        // then returns null.
        if (prefs.getStringOrNull("LAST_USED_ACU_IDENTIFIER") == acuDevice.identifier) {
            prefs.remove("LAST_USED_ACU_IDENTIFIER")
        }
    }

    companion object {
        /**
         * compareValues orders a null name before any non-null name.
         */
        private class DeviceOrderComparator : java.util.Comparator<ACUDevice> {
            override fun compare(
                p0: ACUDevice,
                p1: ACUDevice
            ) = compareValues(p0.name, p1.name)

        }
    }

    private fun restartJobs() {
        // Cancelling first keeps one device from having two collectors writing the same status
        // entry.
        jobs.values.forEach { it.cancel() }
        devices.value.forEach { device ->
            val job = device.network.stateFlow
                .onEach { s ->
                    deviceStatuses.update {
                        it.toMutableMap().apply {
                            put(device.identifier, s)
                        }
                    }
                }
                .launchIn(viewModelScope)
            jobs[device.identifier] = job
        }
    }

    private fun refreshStatuses() {
        // Calls the provider for one device at a time, in list order. Each result is written as
        // soon as it arrives, so versions appear one by one. A null result or a null configVersion
        // is stored as an empty string.
        viewModelScope.launch {
            devices.value.forEach { device ->
                val s = uiConfigProvider(device)?.configVersion ?: ""
                uiConfigVersions.update {
                    it.toMutableMap().apply {
                        put(device.identifier, s)
                    }
                }
            }
        }

    }

}
