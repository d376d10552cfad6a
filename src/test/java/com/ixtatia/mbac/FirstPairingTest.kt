package com.ixtatia.mbac

import android.content.Context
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
 * Pairing job from MainActivity's own wiring (setup as in FirstStartTest), with the vehicle unit's
 * stand-in advertising: welcome -> analytics -> set up vehicle -> driver distraction -> enable HMI
 * pairing -> manual PIN; the unit search finds the unit and the PIN screen names it.
 * Stops there: after the right PIN the app pairs and goes to the dashboard, whose DashboardScreen
 * takes tabs.last() of an empty tab list while no configuration has arrived (first-commit line 64).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class FirstPairingTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val legalServer = LegalTestServer(revision = 1)
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 4711", "47118150")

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
                shadowOf(context as android.app.Application).grantPermissions(
                    "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.CAMERA",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                unit.install(context)
                unit.answerLater = true
                legalServer.use { base.evaluate() }
            }
        }
    }).around(compose)

    private fun text(key: app.resources.StringResource) = StringResourceKt.resolveString(key, compose.activity)
    private fun waitFor(s: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(s, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Lets the main looper run [millis] of time (the unit's answers, the search, the pairing). */
    private fun run(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    private fun click(label: String, scroll: Boolean = false) {
        waitFor(label)
        val node = compose.onNodeWithText(label)
        (if (scroll) node.performScrollTo() else node).performClick()
        compose.mainClock.advanceTimeBy(2_000)
    }

    @Test
    fun setUpVehicleSearchFindsTheUnitAndOffersItsPinEntry() {
        val keys = ResourceKeys.instance
        runLegalService()
        click(text(keys.continueText))
        click(text(keys.accept))
        click(text(keys.welcomeSetupVehicle))
        click(text(keys.driverDistractionUnderstood))
        click(text(keys.enableHmiPairingContinue), scroll = true)
        click(text(keys.choicePairingManuelPin), scroll = true)

        // the search found the one unit in range: the PIN screen names it
        repeat(5) { run(1_000); compose.mainClock.advanceTimeBy(1_000) }
        waitFor(text(keys.pinTitle))
        compose.onNodeWithText(unit.name).assertExists()
        compose.onNodeWithText(text(keys.pinAccept)).assertExists()
    }
}
