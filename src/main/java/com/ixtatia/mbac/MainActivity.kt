/*
 * Hosts the app's Compose UI and connects Android lifecycle events, runtime permissions, Bluetooth
 * enabling and broadcast receivers to a MainNavigator. onCreate registers back handling and the
 * activity-result launchers, initializes BluetoothSession and AppConfig, passes every view model
 * and a DeviceStore to appNavigator.setup, and then sets the Compose content. renderContent picks
 * one screen composable per ScreenCategory, and DetailContentSimpleAction picks a detail screen
 * from the runtime type of a widget. Four MutableStateFlow flags mark overlay states: while any of
 * them is set, a back press clears all of them instead of navigating back. onStart and onStop
 * register and unregister the acceptance receiver, and on stop the activity either schedules a
 * delayed disconnect or disconnects at once, depending on screen and power-saving state.
 */
package com.ixtatia.mbac

import AnalyticPopUp
import Analytics
import ui.component.LoadingViewKt.LoadingView
import app.config.AppConfig
import app.devices.AcuDeviceManager
import app.ui.screen.BluetoothScreen
import app.ui.screen.ChoicePairingMethodScreen.ChoicePairingMethodContent
import app.ui.screen.ConnectTimeoutScreenKt.ConnectTimeoutScreen
import app.ui.screen.DashboardScreen
import app.ui.screen.DriverDistractionScreenKt.DriverDistractionScreen
import app.ui.screen.EnableHMIPairingScreenKt.EnableHMIPairingScreen
import app.ui.screen.ErrorScreenKt.ErrorScreen
import app.ui.screen.FileTransferScreenKt.FileTransferScreen
import app.ui.screen.PairingScreenKt.PairingScreen
import app.ui.screen.PermissionScreenKt.PermissionScreen
import app.ui.screen.PinScreen
import app.ui.screen.ScanHmiDisplayScreenKt.ScanHmiDisplayScreen
import app.ui.screen.SearchDeviceScreen
import app.ui.screen.SetUpVehicleScreen
import app.ui.screen.welcomeScreen
import scanner.DeviceListViewModel
import theme.AppTheme
import app.pairing.ChoicePairingViewModel
import app.device.DeviceViewModel
import app.ui.util.OnboardingPrefs
import app.pairing.state.ErrorViewModel
import filetransfer2.FileTransferViewModel
import app.dashboard.MessageListViewModel as WelcomeViewModel
import app.permission.PermissionViewModel as PermissionStateViewModel
import app.permission.PermissionResult
import app.permission.PermissionManifest.getManifestPermissions
import app.pairing.PairingViewModel
import app.prerequisite.KmmPrerequisiteViewModel
import dalvorio.session.UiConfigViewModel
import ui.widget.living.SatelliteAntennaDetailScreenKt.SatelliteAntennaDetailScreen
import app.widgets.WidgetViewModel
import app.ui.screen.SwitchWidgetDetailScreen
import app.ui.screen.ChargerDetailScreen
import app.ui.screen.ClimateControlOptionsDetailScreen
import app.ui.screen.SimpleSwitchDetailScreen
import app.ui.screen.TankDetailScreen
import app.ui.screen.AuxBatteryDetailScreen
import app.ui.screen.TankValveDetailScreen
import app.ui.screen.killSwitchWidgetDetailScreen
import app.ui.screen.LightScenariosDetailScreen
import app.widget.colorlight.ColorLightDetailScreen
import app.ui.screen.DoorStatusDetailScreen
import app.ui.screen.InverterDetailScreen
import app.ui.screen.VehicleDimensionsDetail
import app.ui.screen.StepDetailScreen
import app.ui.screen.RenneVikDetailScreen
import app.ui.screen.DetailScreen
import app.ui.screen.PopupRoofDetailScreen
import app.ui.screen.AllLightsWidgetDetailScreen
import app.ui.screen.LightDetailScreen
import app.ui.screen.NightReductionDetailScreen
import app.ui.screen.TimeProfileDetailScreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.window.OnBackInvokedDispatcher

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import logging.CompositeLogger
import logging.AndroidLogger
import logging.Logs

import app.navigation.MainNavigator

import app.screen.ScreenCategory

import app.dashboard.DashboardPresenter
import app.dashboard.OnboardingNavigator
import app.dashboard.SplashPresenter

import app.resources.AnalyticsEvents
import app.resources.StringResource
import app.resources.FileResource
import app.resources.FileResourceMapper.toFileResId

import taldavik.ui.AcceptanceReceiver
import taldavik.ui.LanguageResolver
import taldavik.ui.LegalInfoLauncher
import taldavik.ui.StringRes

import app.bluetooth.session.BluetoothSession

import app.navigation2.AndroidNavigator
import app.navigation2.BluetoothNames
import app.navigation2.FeatureFlags
import app.navigation2.PermissionViewModel
import app.navigation2.ComposableSingletons

import app.ui.util.initServices
import app.securestore.DeviceStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.screen.AwningDetailScreenKt.AwningDetailScreen
import app.ui.screen.SolarDetailScreenKt.SolarDetailScreen
import app.ui.screen.SunRoofDetailScreenKt.SunRoofDetailScreen
import app.ui.screen.GasDetailScreenKt.GasDetailScreen
import app.ui.screen.HeatingDetailScreenKt.HeatingDetailScreen
import app.ui.screen.WarmWaterDetailScreenKt.WarmWaterDetailScreen
import rennevik.ui.MyCamperWidgetDetailScreenKt.MyCamperWidgetDetailScreen

/**
 * The activity implements AcceptanceReceiver.AcceptanceHost, so the receiver created in onCreate
 * reports terms-of-use outcomes back through onTermsOfUseAccepted or
 * onTermsOfUseAcceptanceRequired. Each of the two callbacks ends in
 * scanHmiViewModel.navigateAfterHandover.
 */
class MainActivity : ComponentActivity(), AcceptanceReceiver.AcceptanceHost {

    /**
     * These helpers hold no state of their own. Each one forwards to the activity instance it is
     * given.
     */
    companion object {
        fun showInformationAbout(activity: MainActivity) = activity.showFeedbackDialog()
        fun getWelcomeState(activity: MainActivity) = activity.welcomeState
        fun getDashboardState(activity: MainActivity) = activity.dashboardState
        /**
         * Setting the value of a Compose MutableState makes every composable that reads it
         * recompose.
         */
        fun writeWelcomeDone(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }

    /**
     * Assigned in registerEnableBluetoothLauncher during onCreate. The enableBluetoothRequest
     * lambda reads it, so launching before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>

    /**
     * Created at the end of onCreate. onStart and onStop both check isRegistered first, so
     * register and unregister are never called twice in a row.
     */
    private lateinit var notificationReceiver: AcceptanceReceiver

    /**
     * Holds a receiver only between an onStop that scheduled a delayed disconnect and the next
     * onStart or unregister call. At all other times it is null.
     */
    private var screenStateReceiver: BroadcastReceiver? = null

    /**
     * Each viewModels() delegate creates its instance lazily on first access and keeps it across
     * configuration changes, so these instances can outlive a single MainActivity object.
     */
    internal val permissionViewModel: PermissionViewModel by viewModels()
    /**
     * Unlike the view models, the navigator is a plain field, so a recreated activity gets a new
     * MainNavigator, and setupServices wires it again.
     */
    private val appNavigator = MainNavigator()
    /**
     * Returns the same navigator instance as appNavigator, under a second name.
     */
    internal val connectionManager get() = appNavigator
    internal val bluetoothViewModel: AcuDeviceManager by viewModels()
    private val searchViewModel: DeviceListViewModel by viewModels()
    private val choicePairingViewModel: ChoicePairingViewModel by viewModels()
    private val connectTimeoutViewModel: DashboardPresenter by viewModels()
    private val pairingViewModel: DeviceViewModel by viewModels()
    private val errorViewModel: ErrorViewModel by viewModels()
    private val fileTransferViewModel: FileTransferViewModel by viewModels()
    internal val welcomeViewModel: WelcomeViewModel by viewModels()
    /**
     * Every route that backNavigator is asked to open is forwarded to appNavigator.navigate.
     */
    internal val backNavigator = AndroidNavigator { route ->
        appNavigator.navigate(route)
    }
    internal val pairingFlowViewModel: OnboardingNavigator by viewModels()
    private val permissionStateViewModel: PermissionStateViewModel by viewModels()
    private val pinViewModel: PairingViewModel by viewModels()
    private val deviceSettingsViewModel: KmmPrerequisiteViewModel by viewModels()
    private val scanHmiViewModel: SplashPresenter by viewModels()
    private val termsViewModel: UiConfigViewModel by viewModels()
    private val contentViewModel: WidgetViewModel by viewModels()
    /**
     * Lazy, so the system service is looked up only on first use in onStop or in the screen-state
     * receiver, when the context is fully attached.
     */
    private val powerManager by lazy { getSystemService(Context.POWER_SERVICE) as PowerManager }

    /**
     * These four flags drive hasPendingTransition. While any of them is true, a back press clears
     * all four instead of leaving the current screen. termsState is set while the AnalyticPopUp
     * screen is shown.
     */
    internal val welcomeState = MutableStateFlow(false)
    internal val bluetoothPermissionState = MutableStateFlow(false)
    internal val dashboardState = MutableStateFlow(false)
    private val termsState = MutableStateFlow(false)

    // Resets the overlay flags when back is pressed while one of them is set.
    private val onBackPressedCallback: () -> Unit = {
        welcomeState.update { false }
        bluetoothPermissionState.update { false }
        dashboardState.update { false }
        termsState.update { false }
    }

    /**
     * Returns true if at least one overlay flag is set. For example, with only termsState true, it
     * returns true and back closes the pop-up.
     */
    private fun hasPendingTransition(): Boolean {
        return welcomeState.value ||
                bluetoothPermissionState.value ||
                dashboardState.value ||
                termsState.value
    }

    /**
     * Used on API 33 and higher. The older onBackPressed override repeats the same two-step rule,
     * so both paths must be changed together.
     */
    private fun onBackInvoked() {
        if (hasPendingTransition()) {
            onBackPressedCallback()
            return
        }
        backNavigator.navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // AndroidLogger is appended to the shared CompositeLogger list only when
        // FeatureFlags.enabled is true.
        if (FeatureFlags.enabled) {
            CompositeLogger.instance.loggers.add(AndroidLogger())
        }

        // PRIORITY_OVERLAY puts this callback ahead of default-priority back callbacks, so the
        // activity decides first whether a back press clears flags or navigates back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY
            ) {
                onBackInvoked()
            }
        }

        // The launchers are registered here because the ActivityResult API requires
        // registerForActivityResult to be called before the activity reaches STARTED.
        // setupServices runs after that, and the Compose content is set last.
        setupPermissionsAndServices()
        setupServices()
        setupContent()
        notificationReceiver = AcceptanceReceiver(this, this)
        val language = LanguageResolver.resolveDeviceLanguage(resources)
        // Passes the resource-based list of available languages together with a fixed package
        // identifier.
        LegalInfoLauncher.refreshPackageList(this, "002594_2", LanguageResolver.getAvailableLanguages(resources))
    }

    /**
     * Coming back to the foreground undoes what onStop set up: the screen-state receiver is
     * dropped and any pending delayed disconnect is cancelled, so a short trip away keeps the
     * connection. Permissions are refreshed because they may have been changed in system settings
     * in the meantime.
     */
    override fun onStart() {
        super.onStart()
        if (!notificationReceiver.isRegistered()) {
            notificationReceiver.register()
        }
        unregisterScreenStateReceiver()
        appNavigator.cancelDelayedDisconnect()
        appNavigator.refreshPermissions()
    }

    /**
     * The acceptance receiver is unregistered whenever the activity is not visible.
     */
    override fun onStop() {
        super.onStop()
        if (notificationReceiver.isRegistered()) {
            notificationReceiver.unregister()
        }

        // While the screen is on and power saving is off, the disconnect is only scheduled.
        if (powerManager.isInteractive && !powerManager.isPowerSaveMode) {
            // The receiver is registered before the disconnect is scheduled, so a screen-off or
            // power-save change during the delay turns the delayed disconnect into an immediate
            // one.
            registerScreenStateReceiver()
            appNavigator.scheduleDisconnect()
            return
        }
        Logs.debug(
            "MainActivity",
            "We will not delay disconnect since screen is locked. Disconnecting..."
        )
        // This line is reached when the screen is off or power saving is on. For example, if
        // isInteractive is true and isPowerSaveMode is true, there is no delay.
        appNavigator.disconnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The destroyed activity's NavController takes no more routes (it throws once its host is destroyed).
        backNavigator.setNavController(null)
        // Disconnects even if onStop only scheduled the disconnect, so nothing is left pending
        // once the activity is gone.
        appNavigator.disconnect()
        // pairingViewModel can outlive this activity across configuration changes, so its listener
        // is cleared here.
        pairingViewModel.setListener(null)
    }

    /**
     * Handles back on API levels below 33, where the OnBackInvokedDispatcher callback is not
     * registered. It follows the same flag-first rule as onBackInvoked.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (hasPendingTransition()) {
            onBackPressedCallback()
            return
        }
        backNavigator.navigateBack()
    }

    /**
     * Both launchers are registered first, because the lambdas built below and passed to
     * BluetoothSession and AppConfig launch them later.
     */
    private fun setupPermissionsAndServices() {
        registerPermissionLauncher()
        registerEnableBluetoothLauncher()

        // Asks the system to show its enable-Bluetooth prompt. The outcome is not read, because
        // the launcher's result callback is empty.
        val enableBluetoothRequest: () -> Unit = {
            enableBluetoothLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
        }

        // Maps the FileResource to a raw resource id and reads the whole file as text. use closes
        // the reader even when reading throws. An id with no matching raw resource throws from
        // openRawResource.
        val resourceLoader: (FileResource) -> String = { file ->
            resources.openRawResource(toFileResId(file)).bufferedReader().use { it.readText() }
        }

        // The device-name lambda is passed unevaluated, so BluetoothSession gets the current name
        // each time it calls it, not a copy taken at startup.
        BluetoothSession.init(
            this,
            enableBluetoothRequest,
            { BluetoothNames.getBluetoothDeviceName(this) },
            resourceLoader,
            Analytics.getInstance(this)
        )

        // The longer version string is used only when FeatureFlags.enabled is true.
        val version = if (FeatureFlags.enabled) "4.2.1 (906992122)" else "4.2.1"
        // The first lambda returns checkSelfPermission's int result, which is PERMISSION_GRANTED
        // or PERMISSION_DENIED. The second lambda launches the multi-permission dialog for the
        // manifest permissions of the request, then suspends until permissionViewModel.events
        // emits.
        AppConfig.Companion.init(
            version,
            { permission: String -> checkSelfPermission(permission) },
            { request ->
                permissionViewModel.permissionRequestIntent.launch(getManifestPermissions(request).toTypedArray())
                // Waits for the first event after the launch and casts it. Any event that is not a
                // PermissionResult throws ClassCastException in the caller.
                permissionViewModel.events.first() as PermissionResult
            }
        )
    }

    /**
     * initServices runs before appNavigator.setup, so the navigator is wired only after the app
     * services exist.
     */
    private fun setupServices() {
        initServices(this)
        // The stored-device migration reads its keys from the credential store.
        app.securestore.CredentialStore.instance.init(application)

        // Passes the activity's view models, backNavigator, and a DeviceStore backed by a private
        // SharedPreferences file. Because the navigator is recreated with the activity, this
        // wiring repeats on every onCreate.
        appNavigator.setup(
            bluetoothViewModel,
            searchViewModel,
            choicePairingViewModel,
            connectTimeoutViewModel,
            pairingViewModel,
            errorViewModel,
            fileTransferViewModel,
            welcomeViewModel,
            backNavigator,
            pairingFlowViewModel,
            permissionStateViewModel,
            pinViewModel,
            deviceSettingsViewModel,
            scanHmiViewModel,
            termsViewModel,
            contentViewModel,
            DeviceStore(getSharedPreferences("com.ixtatia.mbac.ece.android.prefs.devices", MODE_PRIVATE))
        )
    }

    private fun setupContent() {
        // setContent replaces the activity's view with the Compose hierarchy, so the whole UI
        // below is Compose-driven.
        setContent {
            val navController = rememberNavController()
            AppTheme {
                // The graph has one route per Screen (NavHostContent) besides "start", the start
                // destination that draws the background only.
                SetupContentComposable(this, navController)
            }
        }
    }

    /**
     * Adds the "start" destination to the graph built by the caller. The composable lambda
     * receives this activity and the back stack entry.
     */
    internal fun startNavigation(route: NavGraphBuilder) {
        route.composable("start") { entry -> ComposableSingletons.composableLambda.invoke(this, entry, currentComposer, 0) }
    }

    private fun registerEnableBluetoothLauncher() {
        // The empty callback means whether the user actually enabled Bluetooth is not checked
        // here.
        enableBluetoothLauncher = registerForActivityResult(StartActivityForResult()) { }
    }

    /**
     * Turns the permission map into a single PermissionResult. For example, {A: true, B: false}
     * gives Granted, because one grant is enough. {A: false} where no rationale should be shown
     * gives DeniedDoNotAskAgain. {A: false} where a rationale should be shown gives Denied. An
     * empty map, as on a cancelled request, gives Denied.
     */
    private fun registerPermissionLauncher() {
        permissionViewModel.permissionRequestIntent = (registerForActivityResult(RequestMultiplePermissions()) { result ->
            val hasGranted = result.containsValue(true)
            val hasDenied =
                result.keys.map { shouldShowRequestPermissionRationale(it) }.contains(false)
            val status = if (hasGranted) {
                PermissionResult.Granted
            } else if (hasDenied) {
                PermissionResult.DeniedDoNotAskAgain
            } else {
                PermissionResult.Denied
            }
            // The status is handed to StateCollectCoroutine in lifecycleScope, so that work is
            // cancelled if the activity is destroyed before it finishes.
            lifecycleScope.launch(block = StateCollectCoroutine(this, status))
        })
    }

    private fun registerScreenStateReceiver() {
        screenStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // Both actions are checked, because the filter below subscribes to exactly these
                // two.
                val screenStateIntentActions = intent?.action in listOf(
                    "android.intent.action.SCREEN_OFF",
                    "android.os.action.POWER_SAVE_MODE_CHANGED"
                )

                // The power state is read again because POWER_SAVE_MODE_CHANGED also fires when
                // saving is turned off. In that case isInteractive is true and isPowerSaveMode is
                // false, so the connection is kept.
                if (screenStateIntentActions && (!powerManager.isInteractive || powerManager.isPowerSaveMode)) {
                    Logs.debug(
                        "MainActivity",
                        "Detected user locked screen or turned on battery saving mode while we hold connection. Try to disconnect"
                    )
                    appNavigator.disconnect()
                }
            }
        }

        val filter = IntentFilter("android.intent.action.SCREEN_OFF").apply {
            addAction("android.os.action.POWER_SAVE_MODE_CHANGED")
        }

        // The receiver is registered only for the time between onStop and the next onStart.
        registerReceiver(screenStateReceiver, filter)
    }

    /**
     * Setting the field to null makes a second call do nothing. This matters because onStart calls
     * it even when no receiver was registered.
     */
    private fun unregisterScreenStateReceiver() {
        screenStateReceiver?.let {
            unregisterReceiver(it)
        }
        screenStateReceiver = null
    }

    /**
     * Tracking is enabled before navigation, so events sent during the handover are tracked.
     */
    override fun onTermsOfUseAccepted() {
        Analytics.getInstance(this).setTrackingEnabled(true)
        scanHmiViewModel.navigateAfterHandover()
    }

    /**
     * This is the opposite order from onTermsOfUseAccepted: navigation happens first and tracking
     * is disabled afterwards.
     */
    override fun onTermsOfUseAcceptanceRequired() {
        Logs.debug("onTermsOfUseAcceptanceRequiredTy", "4923 : +  <app-id>  : +  ")
        scanHmiViewModel.navigateAfterHandover()
        Analytics.getInstance(this).setTrackingEnabled(false)
    }

    /**
     * Opens the legal information view with the resolved device language and the text of
     * StringRes.legalInfoTitle. The local variable names do not describe what they hold.
     */
    internal fun showFeedbackDialog() {
        val countryCode = LanguageResolver.resolveDeviceLanguage(resources)
        val feedbackUrl = resources.getString(StringRes.legalInfoTitle)
        LegalInfoLauncher.showInformationAbout(this, "002594_2", countryCode, feedbackUrl)
    }

    /**
     * Both LaunchedEffects are keyed on screenOrder, so each change of screen cancels the running
     * coroutines and starts new ones for the new category. The when block then draws the content
     * for that category.
     */
    @Composable
    fun renderContent(
        screenOrder: ScreenCategory,
        onAboutDeviceClick: (StringResource) -> Unit,
        onAllowedSettingsClick: (Float?) -> Unit,
        onBluetoothSettingsClick: (Boolean) -> Unit,
        onListViewTypeSettingsClick: (DetailItem) -> Unit,
        onOpenTcuCommands: (Boolean) -> Unit
    ) {
        LaunchedEffect(screenOrder) {
            ScreenNavigationCoroutine(screenOrder, this@MainActivity).invoke(this)
        }
        LaunchedEffect(screenOrder) {
            ScreenVisibilityCoroutine(screenOrder, onOpenTcuCommands).invoke(this)
        }
        when (screenOrder) {
            ScreenCategory.WelcomeScreen -> {
                ContentWelcomeScreen()
            }
            ScreenCategory.SplashScreen -> {
                ContentSplashScreen()
            }
            ScreenCategory.AnalyticPopUp -> {
                // Keyed on Unit, so termsState is set once each time this branch enters
                // composition, not on every recomposition. That flag makes back close the pop-up.
                LaunchedEffect(Unit) {
                    termsState.value = true
                }
                ContentAnalyticPopUp()
            }
            ScreenCategory.Bluetooth -> ContentBluetoothScreen()
            ScreenCategory.ChoicePairingMethod -> ContentChoicePairingScreen()
            ScreenCategory.ConnectTimeout -> ContentConnectTimeoutScreen()
            ScreenCategory.Dashboard -> {
                ContentDashboardScreen(
                    onAboutDeviceClick = onAboutDeviceClick,
                    onAllowedSettingsClick = onAllowedSettingsClick,
                    onBluetoothSettingsClick = onBluetoothSettingsClick,
                    onListViewTypeSettingsClick = onListViewTypeSettingsClick
                )
            }
            ScreenCategory.DriverDistraction -> ContentDriverDistractionScreen()
            ScreenCategory.EnableHMIPairing -> ContentEnableHMIPairingScreen()
            ScreenCategory.Error -> ContentErrorScreen()
            ScreenCategory.FileTransfer -> ContentFileTransferScreen()
            ScreenCategory.Pairing -> ContentPairingScreen()
            ScreenCategory.Permission -> ContentPermissionScreen()
            ScreenCategory.Pin -> ContentPinScreen()
            ScreenCategory.ScanHMIDisplay -> ContentScanHMIDisplayScreen()
            ScreenCategory.SearchDevice -> ContentSearchDeviceScreen()
            ScreenCategory.SetUpVehicle -> ContentSetUpVehicleScreen()
        }
    }

    @Composable
    private fun ContentWelcomeScreen() {
        // remember reads the preference once per entry into composition. After markNewWelcomeDone
        // runs, welcomeAccepted stays false until this composable leaves and comes back.
        val welcomeAccepted = remember { OnboardingPrefs.INSTANCE.isNewWelcomeDone(this) }

        // When the welcome was already completed, the screen navigates on straight away and draws
        // nothing.
        LaunchedEffect(welcomeAccepted) {
            if (welcomeAccepted) {
                pairingFlowViewModel.navigateToWelcome()
            }
        }
        if (!welcomeAccepted) {
            val termsConfirmed = remember { mutableStateOf(false) }
            // Keyed on the flag's value, so the effect runs again when ShowDialogAction's state
            // flips. Only the true case persists the welcome flag and continues, in that order.
            LaunchedEffect(termsConfirmed.value) {
                if (termsConfirmed.value) {
                    OnboardingPrefs.INSTANCE.markNewWelcomeDone(this@MainActivity)
                    WelcomeContinueFunction(pairingFlowViewModel).invoke()
                }
            }
            welcomeScreen(
                onClick = ShowDialogAction(termsConfirmed),
            )
        }
    }

    @Composable
    private fun ContentSplashScreen() {
        // Draws only the shared loading view and reads no view model state.
        LoadingView(Modifier, currentComposer, 0, 0)
    }

    @Composable
    private fun ContentAnalyticPopUp() {
        // Collected with the lifecycle, so a back press that clears termsState hides the pop-up
        // through this state.
        val termsVisible by termsState.collectAsStateWithLifecycle()
        // On confirm, the flag is cleared before navigating, so back after the confirmation no
        // longer counts as a pending transition.
        AnalyticPopUp(
            bluetoothViewModel,
            termsVisible,
            onTermsConfirmed = {
                termsState.value = false
                pairingFlowViewModel.navigateToWelcome()
            }
        )
    }

    @Composable
    private fun ContentDashboardScreen(
        onAboutDeviceClick: (StringResource) -> Unit,
        onAllowedSettingsClick: (Float?) -> Unit,
        onBluetoothSettingsClick: (Boolean) -> Unit,
        onListViewTypeSettingsClick: (DetailItem) -> Unit
    ) {
        // collectAsState follows composition, not the lifecycle, so this state is still collected
        // while the activity is stopped.
        val demoModeUpdater by contentViewModel.uiState.collectAsState()
        DashboardScreen(
            demoModeUpdater,
            onAboutDeviceClick,
            onAllowedSettingsClick,
            onBluetoothSettingsClick,
            onListViewTypeSettingsClick
        )
    }

    @Composable
    private fun ContentBluetoothScreen() {
        // The enable action goes to deviceSettingsViewModel, not to bluetoothViewModel.
        BluetoothScreen.show(EnableBluetoothAction(deviceSettingsViewModel), currentComposer, 0, 0)
    }

    @Composable
    private fun ContentScanHMIDisplayScreen() {
        // The scanned-text path and the manual path both report to pairingFlowViewModel.
        ScanHmiDisplayScreen(
            Modifier, ScannedTextFunction(pairingFlowViewModel),
            ManualPairingFunction(pairingFlowViewModel), currentComposer, 0, 0
        )
    }

    @Composable
    private fun ContentChoicePairingScreen() {
        // trackScreen is called in the composable body, so it runs on every recomposition of this
        // screen, not once per visit. The same holds for the other tracking calls below.
        Analytics.getInstance(this).trackScreen(AnalyticsEvents.choicePairingMethodScreen())
        val choiceState by choicePairingViewModel.state.collectAsStateWithLifecycle()
        ChoicePairingMethodContent(
            choiceState,
            ContinueChoicePairingCameraAction(pairingFlowViewModel),
            ContinueChoicePairingManualAction(pairingFlowViewModel), currentComposer, 0, 0
        )
    }

    @Composable
    private fun ContentConnectTimeoutScreen() {
        // Both buttons of the timeout screen go through connectTimeoutViewModel.
        ConnectTimeoutScreen(
            ConnectAction(connectTimeoutViewModel),
            ConnectNewDeviceAction(connectTimeoutViewModel), currentComposer, 0, 0
        )
    }

    @Composable
    private fun ContentSearchDeviceScreen() {
        // Only the devices list of the search state is passed on. The screen receives nothing else
        // from the state.
        val state by searchViewModel.state.collectAsState()
        SearchDeviceScreen.show(
            state.devices,
            DeviceSelectedFunction(pairingFlowViewModel), currentComposer, 0, 0
        )
    }

    @Composable
    private fun ContentPinScreen() {
        Analytics.getInstance(this).trackScreen(AnalyticsEvents.pinScreen())
        val pinState by pinViewModel.state.collectAsStateWithLifecycle()
        // Each edit of the PIN field is written straight into pinViewModel.inputText, so the view
        // model holds the current input.
        PinScreen(
            pinState,
            OtherDeviceSelectedFunction(pairingFlowViewModel),
            PinConfirmedFunction(pairingFlowViewModel),
            { newPin: String ->
                pinViewModel.inputText.value = newPin
            }
        )
    }

    @Composable
    private fun ContentSetUpVehicleScreen() {
        // The observePrerequisites method reference is passed as a callback, not called here.
        SetUpVehicleScreen.show(
            Modifier, pairingFlowViewModel::observePrerequisites, currentComposer, 0, 0
        )
    }

    @Composable
    private fun ContentErrorScreen() {
        val state by errorViewModel.state.collectAsStateWithLifecycle()
        // Confirming the error goes to appNavigator directly, not to a view model.
        ErrorScreen(
            state,
            ConfirmErrorCaseAction(appNavigator), currentComposer, 0, 0
        )
    }

    @Composable
    private fun ContentPermissionScreen() {
        val permissionState by permissionStateViewModel.state.collectAsStateWithLifecycle()
        // Both actions are method references on deviceSettingsViewModel, so requesting permissions
        // and opening settings are handled there, not in permissionStateViewModel.
        PermissionScreen(
            permissionState,
            deviceSettingsViewModel::requestPermissions,
            deviceSettingsViewModel::openAppSettings, currentComposer, 0, 0
        )
    }

    @Composable
    private fun ContentPairingScreen() {
        Analytics.getInstance(this).trackScreen(AnalyticsEvents.pairingScreen())
        val pairingState by pairingViewModel.devicesFlow.collectAsState()
        PairingScreen(pairingState, currentComposer, 0)
    }

    @Composable
    private fun ContentEnableHMIPairingScreen() {
        Analytics.getInstance(this).trackScreen(AnalyticsEvents.enableHmiPairingScreen())
        EnableHMIPairingScreen(ContinueHmiPairingAction(pairingFlowViewModel), currentComposer, 0, 0)
    }

    @Composable
    private fun ContentFileTransferScreen() {
        // The state flow is obtained from getScope() and collected with the lifecycle.
        val state by fileTransferViewModel.getScope().collectAsStateWithLifecycle()
        FileTransferScreen(state, currentComposer, 0)
    }

    @Composable
    private fun ContentDriverDistractionScreen() {
        // Uses trackEvent rather than trackScreen and, like the others, runs on every
        // recomposition.
        Analytics.getInstance(this).trackEvent(AnalyticsEvents.driverDistraction())
        DriverDistractionScreen(ConfirmDriverDistractionAction(deviceSettingsViewModel), currentComposer, 0, 0)
    }

    @Composable
    fun renderDetailContent(detailId: DetailItem?, onDismiss: () -> Unit) {
        if (detailId is DetailItem.HeatingTimeProfileAction) {
            DetailContentSimpleAction(detailsId = detailId, onDismiss)
        }
    }

    @Composable
    private fun DetailContentSimpleAction(detailsId: DetailItem.HeatingTimeProfileAction, onDismiss: () -> Unit) {
        // Branches are tested in order and the first match wins, so a widget that has several of
        // these types gets the earliest matching screen. The SwitchWidget branch has a guard that
        // excludes WarmWaterWidgetViewModel, so a warm-water widget that is also a SwitchWidget
        // reaches WarmWaterDetailScreen further down. Unmatched widgets render nothing.
        when (val widget = detailsId.widget) {
            is com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsWidget -> {
                AllLightsWidgetDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryWidget -> {
                AuxBatteryDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningViewModel -> {
                AwningDetailScreen(
                    widget,
                    onDismiss, currentComposer, 0, 0
                )
            }
            is com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikWidget -> {
                RenneVikDetailScreen(
                    widget = widget,
                    onBack = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.status.gas.GasStatusViewModel -> {
                GasDetailScreen(
                    widget,
                    onDismiss, currentComposer, 0, 0
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaWidget -> {
                SatelliteAntennaDetailScreen(
                    widget,
                    onDismiss, currentComposer, 0, 0
                )
            }
            is app.cards.PowerUiModel -> {
                SolarDetailScreen(
                    widget,
                    onDismiss, currentComposer, 0, 0
                )
            }
            is camper.mode.ui.CamperModeViewModel -> {
                MyCamperWidgetDetailScreen(
                    null, widget,
                    onDismiss, currentComposer, 0, 1
                )
            }
            is app.charger.ChargerViewModel -> {
                ChargerDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is app.meter.SimpleSwitchWidget -> {
                SimpleSwitchDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.status.tank.TankWidget -> {
                TankDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveWidget -> {
                TankValveDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.status.killswitch.KillSwitchWidget -> {
                killSwitchWidgetDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlWidgetState -> {
                ClimateControlOptionsDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is app.lights.spots.LightWidget -> {
                LightDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.light.lightscenarios.LightScenariosWidget -> {
                LightScenariosDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightWidget -> {
                ColorLightDetailScreen(
                    widget = widget,
                    onBack = onDismiss
                )
            }
            is app.levelcontrol.ModesViewModel -> {
                DetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is app.vehicle.door.DoorStatusWidget -> {
                DoorStatusDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.status.inverter.InverterStatusViewModel -> {
                InverterDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is app.vehicle.VehicleDimensionsWidget -> {
                VehicleDimensionsDetail(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.vehicle.step.StepWidget -> {
                StepDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.popuproof.PopUpRoofWidget -> {
                PopupRoofDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is app.widget.model.SwitchWidget if widget !is app.powerlevel.WarmWaterWidgetViewModel -> {
                // Reached only by SwitchWidget instances that are not WarmWaterWidgetViewModel,
                // and only if no earlier branch already matched.
                SwitchWidgetDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionWidget -> {
                NightReductionDetailScreen(
                    widget = widget,
                    onClose = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileWidget -> {
                TimeProfileDetailScreen(
                    widget = widget,
                    onClose = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidget -> {
                HeatingDetailScreen(
                    null, widget,
                    onDismiss, currentComposer, 0, 1
                )
            }
            is app.powerlevel.WarmWaterWidgetViewModel -> {
                // Placed after the SwitchWidget branch. Without that branch's guard, a warm-water
                // widget that is also a SwitchWidget would never reach this screen.
                WarmWaterDetailScreen(
                    widget,
                    onDismiss, currentComposer, 0, 0
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWidget -> {
                SunRoofDetailScreen(
                    widget,
                    onDismiss, currentComposer, 0, 0
                )
            }
            else -> Unit
        }
    }
}
