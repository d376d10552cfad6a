/*
 * Goes from the consent screens through vehicle setup to camera pairing in MainActivity, with one
 * VehicleUnitStandIn found by the Bluetooth search. The rule chain grants the Bluetooth, camera
 * and location permissions and installs the unit before the activity starts. click, run and the
 * compose clock move the app through each screen. The test then takes the single ImageAnalysis
 * bound to ProcessCameraProvider and gives it a display text via CameraFrames. It checks the unit
 * chosen on the PIN screen, the field's PIN, and that the camera is unbound again.
 */
package com.ixtatia.mbac

import android.content.Context
import androidx.camera.core.CameraFrames
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import com.google.firebase.FirebaseApp
import com.ixtatia.taldavik.service.TALDAVIKService
import keystore.FakeAndroidKeyStore
import legal.LegalTestServer
import legal.ShadowAssetListing
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vehicleunit.VehicleUnitStandIn

/**
 * Camera pairing from MainActivity (setup as in FirstPairingTest): the choice of pairing method
 * leads to the scan screen, which starts the camera (stand-in); the unit's display shows its name
 * and PIN, the frames go through TextRecognitionAnalyzer, and the app selects the scanned unit of
 * that name and fills in the PIN read off the display.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class CameraPairingTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val legalServer = LegalTestServer(revision = 1)
    /**
     * The unit's name and third argument reappear in the text shown to the camera and in the
     * expected PIN.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:02", "MBAC4712", "47128150")

    private fun runLegalService() {
        val intent = shadowOf(compose.activity.application).nextStartedService
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FakeAndroidKeyStore.install()
                val context: Context = ApplicationProvider.getApplicationContext()
                if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
                legalServer.pointServiceHere(context)
                // Granted before the activity launches, so the permission checks pass.
                shadowOf(context as android.app.Application).grantPermissions(
                    "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.CAMERA",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                // Installed into the application context before the compose rule starts the
                // activity, so the search can find it.
                unit.install(context)
                unit.answerLater = true
                legalServer.use { base.evaluate() }
            }
        }
    }).around(compose)

    private fun text(key: app.resources.StringResource) = StringResourceKt.resolveString(key, compose.activity)
    /**
     * Matches on substring, unlike the settings tests, so labels inside longer texts are found
     * too.
     */
    private fun waitFor(s: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(s, substring = true).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Runs the main-looper tasks that fall due within the given time.
     */
    private fun run(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * Waits for the label, scrolls to it if asked, clicks it, then moves the compose clock 2 s on
     * so the next screen can settle.
     */
    private fun click(label: String, scroll: Boolean = false) {
        waitFor(label)
        val node = compose.onNodeWithText(label)
        (if (scroll) node.performScrollTo() else node).performClick()
        compose.mainClock.advanceTimeBy(2_000)
    }

    @Test
    fun nameAndPinReadOffTheUnitsDisplaySelectTheUnitAndFillThePin() {
        val keys = ResourceKeys.instance
        runLegalService()
        click(text(keys.continueText))
        click(text(keys.accept))
        click(text(keys.welcomeSetupVehicle))
        click(text(keys.driverDistractionUnderstood))
        click(text(keys.enableHmiPairingContinue), scroll = true)
        // Three rounds alternate looper time and compose clock time, moving both Bluetooth
        // callbacks and UI timing on so the search can report the unit.
        repeat(3) { run(1_000); compose.mainClock.advanceTimeBy(1_000) } // the search finds the unit
        click(text(keys.choicePairingScanPin), scroll = true)

        // the scan screen has started the camera: its image analysis is bound
        compose.waitUntil(30_000) { ProcessCameraProvider.getInstance(compose.activity).get().boundUseCases.any { it is ImageAnalysis } }
        // single() fails the test unless exactly one ImageAnalysis is bound.
        val analysis = ProcessCameraProvider.getInstance(compose.activity).get().boundUseCases.filterIsInstance<ImageAnalysis>().single()
        // The frame holds the unit's name line, a blank line and the PIN line, as the unit's
        // display would show them.
        CameraFrames.show(analysis, "${unit.name}\n\nPIN 47128150")

        repeat(3) { run(1_000); compose.mainClock.advanceTimeBy(1_000) }
        waitFor(text(keys.pinTitle))
        compose.onNodeWithText(unit.name).assertExists()
        // The only editable field must hold the PIN read from the frame.
        compose.onNode(hasSetTextAction()).assert(hasText("47128150"))
        // the scan screen is left: the camera is released
        assertEquals(emptyList<Any>(), ProcessCameraProvider.getInstance(compose.activity).get().boundUseCases)
    }
}
