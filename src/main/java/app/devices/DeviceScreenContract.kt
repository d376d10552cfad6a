/*
 * Contract between the device list screen and its view model. The screen observes state and calls
 * the methods to scan, select, rename, find and remove units and to set analytics consent.
 */
package app.devices

import acu.transfer.UiConfigMetadata
import app.acu3.ACUDevice
import app.device.UiDevice
import app.device.lastused.LastUsedDeviceSync
import app.resources.FormattedResource
import kotlinx.coroutines.flow.StateFlow

interface DeviceScreenContract {

  /**
   * Immutable screen state. equals, hashCode and toString all cover the same three fields.
   * The list is kept as passed, not copied.
   */
  data class UiState(
    val devices: List<UiDevice> = emptyList(),
    val appVersion: FormattedResource,
    val analyticsAllowed: Boolean = false
  )

  val state: StateFlow<UiState>

  fun hasLastUsedDevice(): Boolean

  fun setAnalyticsAllowed(allowed: Boolean)

  /**
   * The caller supplies how to fetch a unit's UI configuration metadata, which may be null,
   * together with the last-used-device sync.
   */
  fun showDialog(onGetUiConfig: suspend (ACUDevice) -> UiConfigMetadata?, keyMigration: LastUsedDeviceSync)

  fun startScan()

  fun onDeviceSelected(acuDevice: ACUDevice)

  fun updateDeviceName(acuDevice: ACUDevice, uiConfigVersion: String)

  fun findDevice(uiDevice: UiDevice): ACUDevice?

  val currentState: ACUDevice?

  fun removeDevice(acuDevice: ACUDevice)
}
