/*
 * Builds the rule chain and helpers that every flow test here shares. The outer rule prepares the
 * process before the compose rule launches MainActivity, and the helpers then drive the app
 * through the compose rule and the main looper. A test must hold StartedApp as a field, expose
 * rules as its @get:Rule and call start before waiting on any screen. The waiting helpers poll for
 * up to 30 s, while run advances both clocks in whole seconds.
 */
package com.ixtatia.mbac

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import android.content.pm.PackageManager
import app.acu3.ACUDevice
import app.acu3.AcuCredentials
import app.acu3.CredentialStore
import app.ble.Secret
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.config.AppConfig
import app.devices.AcuDeviceManager
import app.permission.PermissionResult
import app.permission.PermissionType
import app.resources.StringResource
import app.ui.util.OnboardingPrefs
import app.ui.util.StringResourceKt
import com.google.firebase.FirebaseApp
import com.ixtatia.taldavik.service.TALDAVIKService
import java.util.concurrent.TimeUnit
import keystore.FakeAndroidKeyStore
import kotlinx.datetime.Clock
import legal.LegalTestServer
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import vehicleunit.VehicleUnitStandIn

/**
 * MainActivity started as on a phone where the app has run before: the welcome and terms are done,
 * [granted] permissions are given, the [units] are in range, and the [stored] ones were paired
 * earlier with their PINs (stored as the app stores a paired unit: its key in CredentialStore, the
 * unit list and the last used one through AcuDeviceManager.onDeviceSelected; the last one stored is
 * the last used one).
 */
class StartedApp(
    val units: List<VehicleUnitStandIn>,
    val stored: List<Pair<VehicleUnitStandIn, String>> = emptyList(),
    private val granted: List<String> = listOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"),
    private val bluetoothOn: Boolean = true,
) {
    /**
     * This rule launches the activity and runs inside the outer rule, so everything evaluate sets
     * up exists before MainActivity is created.
     */
    val compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> = createAndroidComposeRule<MainActivity>()
    private val legalServer = LegalTestServer(revision = 1)
    /**
     * context and adapter are getters, so each use fetches the current application and its
     * Bluetooth adapter.
     */
    val context: Application get() = ApplicationProvider.getApplicationContext()
    val adapter: BluetoothAdapter get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FakeAndroidKeyStore.install()
                // Initialisation is skipped when an app already exists, so a repeated init in the
                // same process does not throw.
                if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
                legalServer.pointServiceHere(context)
                // Only the listed permissions are granted; with an empty list the app has to ask
                // for them.
                shadowOf(context).grantPermissions(*granted.toTypedArray())
                OnboardingPrefs.INSTANCE.markNewWelcomeDone(context)
                shadowOf(adapter).setEnabled(bluetoothOn)
                // Units are installed before store runs, so the app finds them in range from its
                // first scan.
                units.forEach { it.install(context) }
                store()
                legalServer.use { base.evaluate() }
            }
        }
    }).around(compose)

    private fun store() {
        // With nothing stored, the singletons below are left uninitialised for MainActivity to set
        // up.
        if (stored.isEmpty()) return
        // what MainActivity sets up before its view models exist (replaced when it starts)
        BluetoothSession.init(context, {}, { null }, { "" }, MockAnalyticsBridge())
        // Both permission lambdas answer denied to every query made before MainActivity starts.
        AppConfig.init("4.2.1", { _: String -> PackageManager.PERMISSION_DENIED }, { _: PermissionType -> PermissionResult.Denied })
        val devices = AcuDeviceManager()
        for ((unit, pin) in stored) {
            // Each unit's PIN becomes the first secret of credentials saved under the unit's
            // address.
            CredentialStore().saveCredentials(
                AcuCredentials(unit.address, Secret(pin.toByteArray()), Secret(ByteArray(32)), Clock.System.now(), false)
            )
            devices.onDeviceSelected(ACUDevice(unit.address, unit.name, Clock.System.now(), true, true))
        }
    }

    /** Runs the legal-package service MainActivity started; its answer ends the splash. */
    fun start() {
        // Robolectric records the service start without running the service, so the service is
        // built and started here to deliver its answer.
        val intent = shadowOf(compose.activity.application).nextStartedService
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Resolves against the activity, so the text matches what the screen shows in its locale.
     */
    fun text(key: StringResource) = StringResourceKt.resolveString(key, compose.activity)

    /**
     * Waits up to 30 s for [done], the main looper's clock going on with the real one meanwhile (work the
     * app's background threads finish late still reaches its delayed steps on the main looper).
     */
    fun until(done: () -> Boolean) =
        compose.waitUntil(30_000) { done() || false.also { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS) } }

    fun waitFor(s: String, substring: Boolean = false) =
        until { compose.onAllNodesWithText(s, substring = substring).fetchSemanticsNodes().isNotEmpty() }

    fun waitForDescription(s: String) =
        until { compose.onAllNodesWithContentDescription(s).fetchSemanticsNodes().isNotEmpty() }

    /** Lets [millis] pass on the main looper and the Compose clock (the unit's answers, the connection). */
    fun run(millis: Long) {
        // Only whole seconds pass: 2_500 gives two steps, and anything under 1_000 passes nothing.
        repeat((millis / 1_000).toInt()) {
            ShadowLooper.idleMainLooper(1_000, TimeUnit.MILLISECONDS)
            // Each step moves the looper and the Compose clock together by one second.
            compose.mainClock.advanceTimeBy(1_000)
        }
    }

    fun click(label: String, scroll: Boolean = false) {
        // Waiting first means a missing label fails only after 30 s. onNodeWithText then needs
        // exactly one match.
        waitFor(label)
        val node = compose.onNodeWithText(label)
        (if (scroll) node.performScrollTo() else node).performClick()
        // Two seconds on the Compose clock let the click's transition settle before the next step.
        compose.mainClock.advanceTimeBy(2_000)
    }

    fun clickDescription(label: String) {
        waitForDescription(label)
        compose.onNodeWithContentDescription(label).performClick()
        compose.mainClock.advanceTimeBy(2_000)
    }
}
