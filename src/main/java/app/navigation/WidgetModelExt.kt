package app.navigation

import acu.transfer.UiConfigMetadata
import app.acu3.ACUDevice
import filetransfer2.WidgetModel

/**
 * The stored configuration metadata of a unit, as the typed suspend function the app settings model
 * takes (WidgetModel.resolve is declared in Java and returns Object).
 */
internal suspend fun WidgetModel.readStoredACUMetadata(acuDevice: ACUDevice): UiConfigMetadata? =
    resolve(acuDevice) as UiConfigMetadata?
