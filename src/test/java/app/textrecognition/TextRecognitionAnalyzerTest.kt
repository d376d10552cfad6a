/*
 * Feeds text frames through a CameraX ImageAnalysis to TextRecognitionAnalyzer and collects the
 * strings it passes to onTextFound. The main looper is idled after each frame so that its result
 * arrives before the next frame is shown.
 */
package app.textrecognition

import android.os.Looper
import androidx.camera.core.CameraFrames
import androidx.camera.core.ImageAnalysis
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextRecognitionAnalyzerTest {
    @Test
    fun textOnCameraFramesIsHandedOnAsOneLineAndEachFrameIsReleased() {
        val found = mutableListOf<String>()
        val analysis = ImageAnalysis.Builder().build()
        // The executor runs each analysis task on the calling thread.
        analysis.setAnalyzer({ it.run() }, TextRecognitionAnalyzer(onTextFound = { found += it }))

        CameraFrames.show(analysis, "ACU 4711\n\nPIN\n123456")
        shadowOf(Looper.getMainLooper()).idle()
        CameraFrames.show(analysis, "") // a frame without text
        shadowOf(Looper.getMainLooper()).idle()
        // The empty frame adds nothing to found, so only two entries are expected.
        CameraFrames.show(analysis, "ACU 4712")
        shadowOf(Looper.getMainLooper()).idle()

        // Blocks are joined with ", " and line breaks become spaces; a later frame is only analyzed
        // because the earlier ones were closed.
        assertEquals(listOf("ACU 4711, PIN 123456", "ACU 4712"), found)
    }
}
