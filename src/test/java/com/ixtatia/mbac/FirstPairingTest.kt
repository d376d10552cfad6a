/*
 * Drives MainActivity from its splash through onboarding to manual PIN entry against one
 * VehicleUnitStandIn that answers the app's frames from a VS20 configuration file, then checks how
 * pairing ends. The rule chain prepares the process before the compose rule launches the activity,
 * so the activity sees all of it at start: the fake keystore, Firebase, the legal server address,
 * Bluetooth and location permissions, and the installed unit. The helpers wait for text, click,
 * and advance both the main looper and the compose clock. The unit's answers need the looper, and
 * screen changes need the compose clock. The holding flag and the held list let a test pause the
 * configuration transfer and release it one batch at a time.
 */
package com.ixtatia.mbac

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import app.acu3.CredentialStore
import app.devices.AcuDeviceManager
import app.pairing.state.PairingState
import app.resources.ResourceKeys
import app.resources.StringResources
import app.ui.util.QuantityStringKt
import app.ui.util.StringResourceKt
import com.google.firebase.FirebaseApp
import com.ixtatia.taldavik.service.TALDAVIKService
import keystore.FakeAndroidKeyStore
import legal.LegalTestServer
import legal.ShadowAssetListing
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowLooper
import vehicleunit.UnitConfigFile
import vehicleunit.VehicleUnitStandIn

/**
 * Pairing job from MainActivity's own wiring (setup as in FirstStartTest), with the vehicle unit's
 * stand-in advertising and serving a VS20 configuration: welcome -> analytics -> set up vehicle ->
 * driver distraction -> enable HMI pairing -> manual PIN; the unit search finds the unit and the
 * PIN screen names it. Then the PIN: the right one pairs, downloads the configuration and ends on
 * the dashboard; wrong ones end on the error screen; a unit that goes silent brings the connect
 * timeout dialog, whose "connect" connects again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class FirstPairingTest {
    /**
     * The compose rule is the inner rule of the chain, so the activity is launched only after the
     * chain's setup in evaluate has run.
     */
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * This server answers the legal-package request that the splash waits for. The use block in
     * the rule closes it after each test, even when the test fails.
     */
    private val legalServer = LegalTestServer(revision = 1)
    /**
     * The path is resolved against the working directory the tests run in. The file's contents
     * decide every configuration answer the unit gives.
     */
    private val config = UnitConfigFile(File("src/main/res/raw/vs20_marcopolo_25_12_00.json").readText())
    /** While true the test holds the unit's configuration answers back in [held] (to see the transfer in progress). */
    private var holding = false
    /**
     * Answers held back while holding is true, in the order config produced them. Only release()
     * sends them on and empties the list.
     */
    private val held = mutableListOf<ByteArray>()
    /**
     * Every frame the app sends goes through config.answer. While holding, that answer list is
     * appended to held and the unit is given an empty list, so nothing goes out yet. The third
     * argument equals the PIN the pairing test enters as the right one.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 4711", "47118150") { frame ->
        config.answer(frame).let { if (holding) emptyList<ByteArray>().also { _ -> held += it } else it }
    }
    private val keys = ResourceKeys.instance

    /**
     * Robolectric only records the service that MainActivity starts. So this builds
     * TALDAVIKService from that queued intent and delivers a single start command.
     */
    private fun runLegalService() {
        val intent = shadowOf(compose.activity.application).nextStartedService
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * The outer rule wraps the compose rule. Its setup therefore precedes the activity launch, and
     * the legal server closes only after the activity has been torn down.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FakeAndroidKeyStore.install()
                val context: Context = ApplicationProvider.getApplicationContext()
                // Initialised only when no FirebaseApp exists yet, so a second initialisation in
                // the same process is avoided.
                if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
                legalServer.pointServiceHere(context)
                // Granted before launch, so the search and the connection are never held up by a
                // permission request.
                shadowOf(context as android.app.Application).grantPermissions(
                    "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.CAMERA",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                // Installed into the application context before the activity exists, so the app's
                // scan finds this unit.
                unit.install(context)
                unit.answerLater = true
                legalServer.use { base.evaluate() }
            }
        }
    }).around(compose)

    /**
     * Resolved against the running activity, so the label matches the text the screen actually
     * shows.
     */
    private fun text(key: app.resources.StringResource) = StringResourceKt.resolveString(key, compose.activity)
    /**
     * Uses a substring match, so a label inside a longer text still counts, such as the unit name
     * on the PIN screen.
     */
    private fun shown(s: String) = compose.onAllNodesWithText(s, substring = true).fetchSemanticsNodes().isNotEmpty()
    /**
     * Polls the compose tree for up to 30 s. waitUntil throws if the text never shows up, which
     * fails the test.
     */
    private fun waitFor(s: String) = compose.waitUntil(30_000) { shown(s) }
    private val vehicleTab = "tabbar icon Vehicle"
    /**
     * The vehicle tab icon exists only while the dashboard's tab bar is shown, so its presence
     * marks the dashboard.
     */
    private fun dashboardShown() = compose.onAllNodesWithContentDescription(vehicleTab).fetchSemanticsNodes().isNotEmpty()

    /** Lets the main looper run [millis] of time (the unit's answers, the search, the pairing). */
    private fun run(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * Waits for the label, scrolls it into view only when asked, clicks it, then advances the
     * compose clock 2 s so the next screen has settled before the next lookup.
     */
    private fun click(label: String, scroll: Boolean = false) {
        waitFor(label)
        // onNodeWithText needs exactly one match, so a label shown twice makes the click fail.
        val node = compose.onNodeWithText(label)
        (if (scroll) node.performScrollTo() else node).performClick()
        compose.mainClock.advanceTimeBy(2_000)
    }

    /** Welcome -> analytics -> set up vehicle -> driver distraction -> enable HMI pairing -> manual PIN. */
    private fun toPinScreen() {
        // The welcome screen appears only after the splash has the legal-package answer, so this
        // must run before the first click.
        runLegalService()
        click(text(keys.continueText))
        click(text(keys.accept))
        click(text(keys.welcomeSetupVehicle))
        click(text(keys.driverDistractionUnderstood))
        click(text(keys.enableHmiPairingContinue), scroll = true)
        click(text(keys.choicePairingManuelPin), scroll = true)
        // Five rounds of 1 s on both the looper and the compose clock give the unit search time to
        // find the unit and move on to the PIN screen.
        repeat(5) { run(1_000); compose.mainClock.advanceTimeBy(1_000) }
        waitFor(text(keys.pinTitle))
    }

    /** Types [pin] into the PIN field and confirms it. */
    private fun enterPin(pin: String) {
        // Replaces the whole field, so a PIN typed earlier never stays in front of the new one.
        compose.onNode(hasSetTextAction()).performTextReplacement(pin)
        click(text(keys.pinAccept), scroll = true)
    }

    /** Runs the app's time a second at a time until [done] holds (at most 30 s). */
    private fun runUntil(done: () -> Boolean) {
        // Each round advances both clocks by 1 s. After 30 rounds it returns without failing, so
        // callers check the outcome themselves, and runUntil { false } always runs the full 30 s.
        repeat(30) { if (done()) return; run(1_000); compose.mainClock.advanceTimeBy(1_000) }
    }

    /** Lets the unit send the answers held back so far. */
    private fun release() = held.toList().also { held.clear() }.forEach(unit::sendToApp)

    @Test
    fun setUpVehicleSearchFindsTheUnitAndOffersItsPinEntry() {
        toPinScreen()
        // the search found the one unit in range: the PIN screen names it
        compose.onNodeWithText(unit.name).assertExists()
        // The accept button exists but is never pressed; this test ends on the PIN screen.
        compose.onNodeWithText(text(keys.pinAccept)).assertExists()
    }

    @Test
    fun theRightPinPairsDownloadsTheConfigurationAndShowsItsTiles() {
        toPinScreen()
        // Set after the search and before the PIN, so from here on everything config answers is
        // held.
        holding = true
        enterPin("47118150")
        // paired and authenticated, the app asks for the configuration's metadata, then for its blocks
        runUntil { held.isNotEmpty() }
        release()
        // The blocks' answers are held in turn, so the transfer screen's description can be seen
        // while the download is still pending.
        runUntil { held.isNotEmpty() }
        waitFor(text(keys.fileTransferDesc))
        // Holding is switched off before the release, so later block requests are answered
        // directly. The full 30 s that follows lets the download complete.
        holding = false
        release()
        runUntil { false }
        // a VS20 opens on the overview (its vehicle-status tile); its vehicle image is on the vehicle tab
        compose.waitUntil(30_000) { dashboardShown() || false.also { run(100) } }
        compose.onNodeWithContentDescription(vehicleTab).performClick()
        waitFor("My vehicle")
        // the unit and its key are stored, the unit as the last used one
        assertEquals(unit.address, AcuDeviceManager().currentState?.identifier)
        assertNotNull(CredentialStore().loadCredentials(unit.address))
    }

    @Test
    fun wrongPinsUntilNoAttemptIsLeftEndOnTheErrorScreen() {
        toPinScreen()
        enterPin("11111111")
        // the PIN screen again, telling how many attempts are left
        val attemptsLeft = QuantityStringKt.resolveQuantityString(StringResources.INSTANCE.pinRemainingAttempts.plural(2), compose.activity)
        runUntil { shown(attemptsLeft) }
        waitFor(attemptsLeft)
        // Each wrong PIN is followed by the full 30 s, so the unit's rejection and the screen
        // change can settle.
        repeat(2) { enterPin("11111111"); runUntil { false } }
        // The expected subtitle comes from the same PairingState the app shows, built with the
        // unit's name.
        waitFor(text(PairingState.NoPinAttemptsLeft(unit.name).subtitle))
        // After failed pairing no unit is stored as the current one.
        assertEquals(null, AcuDeviceManager().currentState)
    }

    @Test
    fun aUnitThatStopsAnsweringBringsTheConnectTimeoutDialog() {
        toPinScreen()
        enterPin("47118150")
        // No holding here, so the configuration is answered at once and the dashboard appears
        // within the 30 s.
        runUntil { dashboardShown() }
        // the unit goes silent and the link drops: the app's reconnect times out
        unit.answering = false
        // The last GATT the app opened on the unit's device gets a disconnect callback, as if the
        // link had dropped. With the unit silent, the app's reconnect cannot complete.
        val gatt = shadowOf(unit.device).bluetoothGatts.last()
        Shadow.extract<ShadowBluetoothGatt>(gatt).gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        runUntil { shown(text(keys.errorConnectionTimeoutTitle)) }
        waitFor(text(keys.errorConnectionTimeoutDesc))

        // the dialog's "connect" tries again, and the unit answers: back on the dashboard
        unit.answering = true
        // errorContinue is the label of the dialog's connect button.
        click(text(keys.errorContinue))
        runUntil { false }
        // After the full 30 s the timeout dialog has not come back, so the reconnect to the
        // answering unit succeeded.
        assertEquals(false, shown(text(keys.errorConnectionTimeoutTitle)))
        // the dashboard's tabs come back once the session has read the configuration again
        compose.waitUntil(30_000) { dashboardShown() || false.also { run(100) } }
    }
}
