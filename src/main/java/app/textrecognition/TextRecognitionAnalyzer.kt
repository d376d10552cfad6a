package app.textrecognition

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logs

/**
 * Frame analyzer for CameraX that uses on-device text recognition
 * to extract all text from the given camera image and emits the concatenated
 * result through the [onTextFound] callback.
 *
 * For each frame, all recognized text blocks are joined with the default
 * separator and every whitespace character is replaced by a single space.
 * This concatenated result is then passed to the [onTextFound] lambda.
 */
class TextRecognitionAnalyzer(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob()),
    private val onTextFound: (String) -> Unit
) : ImageAnalysis.Analyzer {

    companion object

    private val client = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // analyze returns at once. The frame stays open until the launched job ends, because
        // invokeOnCompletion closes it.
        scope.launch {
            val mediaImage = imageProxy.image ?: run {
                imageProxy.close()
                return@launch
            }

            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // Suspend until recognition finishes so the frame is closed only afterwards
            suspendCoroutine<Unit> { continuation ->
                client.process(image)
                    .addOnSuccessListener { visionText ->
                        val concat = visionText.textBlocks
                            .joinToString { it.text }

                        // Frames with no recognized text produce no callback.
                        if (concat.isNotEmpty()) {
                            // Blocks are joined with ", ", then each whitespace character becomes
                            // one space: "Hi" and "a\nb" give "Hi, a b".
                            onTextFound(concat.replace("\\s".toRegex(), " "))
                        }
                    }
                    .addOnCompleteListener {
                        // The complete listener fires after both success and failure, so the
                        // coroutine always resumes and a recognition failure is not rethrown.
                        continuation.resume(Unit)
                    }
            }
        }.invokeOnCompletion { cause ->
            cause?.let {
                Logs.error(
                    "TextRecognitionAnalyzer",
                    "An error occurred while recognizing text: ${it.message}",
                    it
                )
            }
            // This runs on normal completion, failure and cancellation, so the frame is released
            // on every path. ImageAnalysis delivers no further frame until it is.
            imageProxy.close()
        }
    }
}
