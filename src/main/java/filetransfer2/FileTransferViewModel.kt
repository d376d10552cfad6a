/*
 * Watches the selected ACU device and, each time its connection becomes authenticated, compares
 * the metadata the device reports with the copy kept in storage. When they differ, it passes the
 * new metadata to the device's key service, stores the returned file and the metadata, then
 * reports the config version through a callback. render must be called first, because it installs
 * that callback and restarts observation whenever the device flow emits. The UI state holds a
 * progress value and a flag marking a pending download, and getScope exposes it read-only.
 */
package filetransfer2

import acu.transfer.UiConfigMetadata
import filetransfer2.WidgetModel.UiState
import app.acu3.ACUDevice
import app.acu3.ConnectionState
import app.acu3.AcuFileNamesKt.metadataFileName
import app.acu3.AcuFileNamesKt.uiConfigFileName
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import storage.ConfigStorage
import storage.ConfigStorageProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import logging.Logs

class FileTransferViewModel(private val storage: ConfigStorage) : ViewModel(), WidgetModel {

    private var stateJob: Job? = null
    private val json: Json = Json
    private val metadataCompanion: UiConfigMetadata.Companion = UiConfigMetadata.Companion
    @Suppress("UNCHECKED_CAST")
    private val metadataSerializer = metadataCompanion.serializer() as KSerializer<UiConfigMetadata>

    /**
     * Without an explicit storage, uses the one supplied by ConfigStorageProvider.
     */
    constructor() : this(ConfigStorageProvider.getStorage())

    private val mutableUiState: MutableStateFlow<UiState>
    private var onUiConfigDownloaded: (ACUDevice, String) -> Unit = { _, _ -> }

    /**
     * Starts with progress 0.0 and no download pending.
     */
    init {
        mutableUiState = MutableStateFlow(
            UiState(
                0.0,
                false
            )
        )
    }

    private val uiStateFlow: StateFlow<UiState> = mutableUiState

    override fun render(
        acuDeviceFlow: Flow<ACUDevice?>,
        onUiConfigDownloaded: (ACUDevice, String) -> Unit
    ) {
        acuDeviceFlow
            .onEach {
                // Cancels the previous device's observer first, so a null emission stops
                // observation without starting a new one.
                stateJob?.cancel()
                if (it == null) return@onEach
                stateJob = observeCommunication(it)
            }
            .launchIn(viewModelScope)

        // This callback is read only after a sync finishes, so setting it after collection starts
        // still reaches that call.
        this.onUiConfigDownloaded = onUiConfigDownloaded
    }

    override fun getScope(): StateFlow<UiState> {
        val scope = uiStateFlow
        return scope
    }

    /**
     * Returns null when no metadata file is stored for the device. Decoding errors are not caught
     * here.
     */
    override suspend fun resolve(acuDevice: ACUDevice): UiConfigMetadata? =
        withContext(Dispatchers.IO) {
            val metadataString =
                storage.read(metadataFileName(acuDevice)) ?: return@withContext null
            json.decodeFromString(metadataSerializer, metadataString)
        }

    private fun observeCommunication(acuDevice: ACUDevice): Job =
        acuDevice.network
            .stateFlow
            .onEach { communicationState ->
                Logs.debug("FileTransferViewModel", "CommunicationState: $communicationState")
                // Any state other than Authenticated clears the pending flag and resets progress
                // to 0.0.
                when (communicationState) {
                    is ConnectionState.Authenticated -> {
                        val acuMetadata = acuDevice.keyService.fetch()
                        val storedMetadata = resolve(acuDevice)
                        Logs.debug("FileTransferViewModel", "ACU Metadata: $acuMetadata")
                        Logs.debug("FileTransferViewModel", "Stored Metadata: $storedMetadata")
                        // A null fetch skips the sync. Equal metadata also skips it, so
                        // reconnecting with an unchanged version downloads nothing.
                        if (acuMetadata != null && acuMetadata != storedMetadata) {
                            mutableUiState.value = mutableUiState.value.copy(
                                0.0,
                                true
                            )
                            runMetadataSync(acuDevice, acuMetadata)
                        }
                    }

                    else -> mutableUiState.value = mutableUiState.value.copy(
                        0.0,
                        false
                    )
                }
            }
            .launchIn(viewModelScope)

    private suspend fun runMetadataSync(acuDevice: ACUDevice, metadata: UiConfigMetadata): Unit =
        withContext(Dispatchers.IO) {
            // Progress updates are launched as separate coroutines, so they may land after later
            // steps. If handle yields null, nothing is stored and the callback is not called.
            val writtenFileName = acuDevice.keyService.handle(metadata) { progress ->
                launch(Dispatchers.Default) {
                    // Updated in one step: a late progress must not bring back a finished download's flag.
                    mutableUiState.update { it.copy(progress.toDouble(), it.needsUiConfigDownload) }
                }
            } ?: return@withContext
            val serializedMetadata =
                json.encodeToString(metadataSerializer, metadata)
            // The config is written before its metadata, so stored metadata is only recorded after
            // the config write has returned.
            storage.write(writtenFileName, uiConfigFileName(acuDevice))
            storage.write(serializedMetadata, metadataFileName(acuDevice))
            onUiConfigDownloaded(acuDevice, metadata.configVersion)
            // Clears the pending flag and keeps the last reported progress.
            launch(Dispatchers.Default) {
                mutableUiState.value = mutableUiState.value.copy(mutableUiState.value.progress, false)
            }
        }

    companion object
}
