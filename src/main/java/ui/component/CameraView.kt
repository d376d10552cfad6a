package ui.component

import android.content.Context
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.camera.core.Preview
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.textrecognition.TextRecognitionAnalyzer
import app.ui.util.FutureAwaitKt
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.currentComposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import logging.Logs

/**
 * Displays a camera view and scans for text in real-time using the TextRecognitionAnalyzer.
 *
 * @param modifier Modifier for the composable.
 * @param onTextFound Callback to handle the recognized text.
 */
@Composable
fun CameraView(
    modifier: Modifier = Modifier,
    onTextFound: (String) -> Unit = {}
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // Container surface to hold overlay elements.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Camera Preview.
        AndroidView(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxSize(),
            factory = { context ->
                // Image analysis use case that passes frames to the text recognizer.
                val imageAnalysis = ImageAnalysis.Builder().build().apply {
                    // The analyzer is built once in the factory, so it keeps the onTextFound
                    // passed at first composition.
                    setAnalyzer(
                        FutureAwaitKt.mainExecutor(context),
                        TextRecognitionAnalyzer(onTextFound = onTextFound)
                    )
                }
                val previewView = getPreviewView(context)
                val preview = Preview.Builder().build().apply {
                    // Attached before binding so frames reach this view as soon as the camera
                    // starts.
                    setSurfaceProvider(previewView.surfaceProvider)
                }

                coroutineScope.launch {
                    // Binding runs in the composition's scope and is cancelled if CameraView
                    // leaves before it completes. The preview view is returned before binding
                    // finishes.
                    val cameraProvider = suspendCoroutineUninterceptedOrReturn { c: Continuation<ProcessCameraProvider> -> FutureAwaitKt.awaitFuture(context, c) }
                    // Only IllegalStateException is logged here; other failures propagate out of
                    // the coroutine.
                    try {
                        // Always unbind all bound use cases before rebinding others.
                        cameraProvider.unbindAll()
                        // Bind the preview and image analysis use cases to the lifecycle.
                        cameraProvider.bindToLifecycle(
                            lifecycleOwner,
                            CameraSelector.DEFAULT_BACK_CAMERA,
                            preview,
                            imageAnalysis,
                        )
                    } catch (e: IllegalStateException) {
                        Logs
                            .error(
                                "CameraView",
                                "An error occurred while setting up the camera: $e", null
                            )
                    }
                    try {
                        // Keeps the use cases bound while CameraView stays in composition.
                        awaitCancellation()
                    } finally {
                        cameraProvider.unbind(preview, imageAnalysis)
                    }
                }
                previewView
            }
        )
        // Drawn after the preview, so it sits on top of the camera image.
        ScanHMIDisplayOverlayKt.ScanHMIDisplayOverlay(currentComposer, 0)
    }
}

// Returns a new PreviewView with the specified context.
private fun getPreviewView(context: Context): PreviewView {
    return PreviewView(context).apply {
        // Fills the view with the feed, cropping edges when the aspect ratios differ.
        scaleType = PreviewView.ScaleType.FILL_CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
