/*
 * Joins the app's view models and presenters for tests. Permissions are answered from the granted
 * set, and navigation is logged in RecordingNavigator. Declaration order matters: Kotlin runs
 * property initialisers and init blocks top to bottom. So the key store, the enabled adapter,
 * BluetoothSession, CredentialStore and AppConfig are all set up before the view models below are
 * constructed. Tests call setup or start, drive the main looper with idle or idleFor, and read
 * screens.shown or the lists returned by watch.
 */
package app.navigation

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUDevice
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.config.AppConfig
import app.dashboard.DashboardPresenter
import app.dashboard.MessageListViewModel
import app.dashboard.OnboardingNavigator
import app.dashboard.SplashPresenter
import app.device.DeviceViewModel
import app.devices.AcuDeviceManager
import app.pairing.ChoicePairingViewModel
import app.pairing.PairingViewModel
import app.pairing.state.ErrorViewModel
import app.permission.PermissionResult
import app.permission.PermissionType
import app.permission.PermissionViewModel
import app.prerequisite.KmmPrerequisiteViewModel
import app.screen.Screen
import app.screen.ScreenNavigator
import app.securestore.DeviceStore
import app.widgets.WidgetHandler
import dalvorio.session.SessionHandler
import app.widget.model.Widget
import filetransfer2.WidgetModel
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import scanner.DeviceListViewModel

/**
 * The view models joined as MainActivity.setupServices joins them (MainNavigator.setup, same order),
 * with a navigator that records the screens instead of a NavController. The configuration download
 * and the dashboard widgets (other parts) are left idle.
 */
internal class AppWiring {
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Starts with Bluetooth connect, Bluetooth scan and camera granted. The permission check reads
     * this set, and every request adds the requested type's manifest permissions to it.
     */
    val granted = mutableSetOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.CAMERA")
    val screens = RecordingNavigator()
    /**
     * Robolectric's adapter, enabled in init so the code under test sees Bluetooth switched on.
     */
    val adapter: BluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    init {
        FakeAndroidKeyStore.install()
        shadowOf(adapter).setEnabled(true)
        BluetoothSession.init(context, {}, { "test phone" }, { "" }, MockAnalyticsBridge())
        // the earlier version's key store, read by the stored-device migration (requested for MainActivity.setupServices)
        app.securestore.CredentialStore.instance.init(context)
        AppConfig.init(
            "4.2.1",
            { permission: String -> if (permission in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED },
            { type: PermissionType ->
                granted += app.permission.PermissionManifest.getManifestPermissions(type)
                PermissionResult.Granted
            }
        )
    }

    val navigator = MainNavigator()
    val appSettings = AcuDeviceManager()
    val scan = DeviceListViewModel()
    val choicePairing = ChoicePairingViewModel()
    val dashboard = DashboardPresenter()
    val device = DeviceViewModel()
    val error = ErrorViewModel()
    val permissions = PermissionViewModel()
    val onboarding = OnboardingNavigator()
    val pin = PairingViewModel()
    val prerequisites = KmmPrerequisiteViewModel()
    val splash = SplashPresenter()
    val messages = MessageListViewModel()
    val deviceStore = DeviceStore(context.getSharedPreferences("com.ixtatia.mbac.ece.android.prefs.devices", Context.MODE_PRIVATE))

    fun setup(): AppWiring {
        // what the screens collect while they are shown
        watch(scan.state)
        watch(pin.state)
        watch(appSettings.state)
        // The Idle objects do nothing and report empty or zero states, so file transfer,
        // configuration and widgets never act.
        navigator.setup(
            appSettings, scan, choicePairing, dashboard, device, error, IdleFileTransfer, messages, screens,
            onboarding, permissions, pin, prerequisites, splash, IdleConfiguration, IdleWidgets, deviceStore
        )
        // Runs the main-thread work setup posted, so its navigation has already happened when
        // setup returns.
        idle()
        return this
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /**
     * Advances the main looper's clock by millis and runs any delayed work that falls due.
     */
    fun idleFor(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** The app's start after the terms: splash, then the handover MainActivity triggers. */
    fun start(): AppWiring {
        setup()
        // Called after setup, so the splash presenter is already wired to the navigator.
        splash.navigateAfterHandover()
        idle()
        return this
    }

    /**
     * Not cancelled in this class, so collectors live as long as the wiring does.
     */
    private val watchers = MainScope()

    /** Every value [flow] gives from now on, as a screen collecting it would see them. */
    fun <T> watch(flow: Flow<T>): List<T> {
        val seen = mutableListOf<T>()
        // Called on the main thread, Main.immediate starts collecting without waiting for the
        // looper, so a StateFlow's current value is already in the list when watch returns.
        watchers.launch(Dispatchers.Main.immediate) { flow.collect { seen += it } }
        // The list is live and keeps growing as the flow emits.
        return seen
    }

    class RecordingNavigator : ScreenNavigator {
        /**
         * Show, hide and replace all append their screen, so the list logs calls in order; last is
         * the screen of the latest call.
         */
        val shown = mutableListOf<Screen>()
        val last get() = shown.lastOrNull()
        override fun showScreen(screen: Screen) { shown += screen }
        override fun hideScreen(screen: Screen) { shown += screen }
        override fun replaceScreen(screen: Screen) { shown += screen }
        override fun clearScreens() {}
    }

    private object IdleFileTransfer : WidgetModel {
        /**
         * Progress 0.0 and false, never updated.
         */
        private val state = MutableStateFlow(WidgetModel.UiState(0.0, false))
        override fun render(flow: Flow<ACUDevice>, function2: Function2<ACUDevice, String, Unit>) {}
        override fun getScope(): StateFlow<WidgetModel.UiState> = state
        override suspend fun resolve(aCUDevice: ACUDevice): Any? = null
    }

    private object IdleConfiguration : SessionHandler {
        override fun getChannel(): StateFlow<List<Widget>> = MutableStateFlow(emptyList())
        override fun handleRequest(flow: Flow<ACUDevice>, callback: Function0<Unit>) {}
        override fun onUiConfigDownloaded() {}
    }

    private object IdleWidgets : WidgetHandler {
        override fun handle(event: Flow<List<Widget>>) {}
    }
}

