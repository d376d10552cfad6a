/*
 * Serves a vehicle model's data as UI configuration: fetch reports the version of the model whose
 * device identifier matches, and handle reports simulated progress before returning that model's
 * resource text, empty when none matches.
 */
package acu.transfer

import app.devicescan.MbacVehicleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LanguageModelRepository(
    private val identifier: String
): ConfigRequestHandler {

    companion object

    private val scope = Dispatchers.Default

    /**
     * The third field is always 0.
     */
    override suspend fun fetch(): UiConfigMetadata = UiConfigMetadata(
        findModel()?.version ?: "",
        identifier,
        0
    )

    override suspend fun handle(metadata: UiConfigMetadata, onProgress: (Float) -> Unit): String {
        return withContext(scope) {
            async {
                // Reports 101 steps from 0.0 to 1.0, each after a 50 ms delay, so about five
                // seconds pass before the text is returned.
                for (i in 0..100) {
                    delay(50)
                    onProgress(i/100f)
                }
                val model = findModel()

                model?.resourceText ?: ""
            }.await()
        }
    }

    /**
     * A model matches only when its demo device's identifier equals identifier exactly.
     */
    private fun findModel() =
        MbacVehicleModel.entries.firstOrNull { it.toDevice().identifier == identifier }
}
