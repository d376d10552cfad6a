package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.camera.core.CameraFrames
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The camera pairing path: the scan screen starts the camera and the text read off its frames reaches onScan. */
@RunWith(RobolectricTestRunner::class)
class ScanHmiDisplayScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun textOnTheCameraFramesReachesOnScan() {
        val scanned = mutableListOf<String>()
        // ComponentActivity is not in the app manifest, so it is built directly rather than launched.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ScanHmiDisplayScreenKt.ScanHmiDisplayScreen(Modifier, { text: Any? -> scanned += text as String }, {}, currentComposer, 0, 0)
        }
        compose.waitForIdle()

        val analysis = ProcessCameraProvider.getInstance(activity).get().boundUseCases.filterIsInstance<ImageAnalysis>().single()
        CameraFrames.show(analysis, "MBAC000210024A")
        compose.waitForIdle()

        assertEquals(listOf("MBAC000210024A"), scanned)
    }
}
