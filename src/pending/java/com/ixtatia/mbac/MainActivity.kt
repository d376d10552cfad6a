package com.ixtatia.mbac

import AnalyticPopUp
import Analytics
import B5.LoadingView
import C4.PlatformConfig
import D4.BluetoothViewModel
import D5.AuxBatteryDetailScreen
import D5.AwningDetailScreen
import D5.BluetoothScreen
import D5.ChargerDetailScreen
import D5.ChoicePairingMethodContent
import D5.ClimateControlOptionsDetailScreen
import D5.ConnectTimeoutScreen
import D5.DashboardScreen
import D5.DetailScreen
import D5.DoorStatusDetailScreen
import D5.DriverDistractionScreen
import D5.EnableHMIPairingScreen
import D5.ErrorScreen
import D5.FileTransferScreen
import D5.GasDetailScreen
import D5.HeatingDetailScreen
import D5.InverterDetailScreen
import D5.NightReductionDetailScreen
import D5.PairingScreen
import D5.PermissionScreen
import D5.PinScreen
import D5.PopupRoofDetailScreen
import D5.ScanHmiDisplayScreen
import D5.SearchDeviceScreen
import D5.SetUpVehicleScreen
import D5.SimpleStatusDetailScreen
import D5.SimpleSwitchDetailScreen
import D5.StepDetailScreen
import D5.SunRoofDetailScreen
import D5.TankDetailScreen
import D5.TankValveDetailScreen
import D5.TimeProfileDetailScreen
import D5.VehicleDimensionsDetail
import D5.WarmWaterDetailScreen
import D5.welcomeScreen
import E4.SearchDeviceViewModel
import E5.AppTheme
import F4.ChoicePairingViewModel
import G4.PairingViewModel
import G5.WelcomePreferences
import H4.ErrorViewModel
import I4.FileTransferViewModel
import J4.WelcomeViewModel
import J5.AllLightsWidgetDetailScreen
import K5.ColorLightDetailScreen
import L4.PermissionStateViewModel
import L4.PermissionStatus
import L4.requiredPermissions
import M4.PinViewModel
import M5.LightDetailScreen
import N4.DeviceSettingsViewModel
import N5.LightScenariosDetailScreen
import O4.TermsViewModel
import O5.SatelliteAntennaDetailScreen
import P4.ContentViewModel
import P5.SwitchWidgetDetailScreen
import Q5.killSwitchWidgetDetailScreen
import R5.RenneVikDetailScreen
import R5.ModeWidgetDetailScreen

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

import logging.LogConfig
import logging.LogcatLogger
import logging.Logs

import app.navigation.MainNavigatorHolder

import app.screen.ScreenCategory

import app.dashboard.ConnectTimeoutViewModel
import app.dashboard.PairingFlowViewModel
import app.dashboard.ScanHmiViewModel

import app.resources.AnalyticsEvent
import app.resources.RawFile
import app.resources.rawResourceId

import taldavik.ui.AcceptanceReceiver
import taldavik.ui.LanguageResolver
import taldavik.ui.LegalInfoLauncher
import taldavik.ui.StringRes

import app.bluetooth.session.PlatformServices

import app.navigation2.AndroidNavigator
import app.navigation2.BluetoothNames
import app.navigation2.FeatureFlags
import app.navigation2.PermissionViewModel
import app.navigation2.StartDestination

import app.securestore.AppServices
import app.securestore.DeviceRepository
import app.securestore.createPreferences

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

/**
 * Hosts the Compose navigation and receives terms-of-use acceptance callbacks. It also decides
 * when the vehicle connection is dropped as the app leaves the foreground.
 */
class MainActivity : ComponentActivity(), AcceptanceReceiver.AcceptanceHost {

    companion object

    /**
     * Assigned in onCreate through registerEnableBluetoothLauncher, which has to run before the
     * activity reaches STARTED because registerForActivityResult throws after that.
     */
    private lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>

    /**
     * Created at the end of onCreate, so it is set before onStart or onStop read it.
     */
    private lateinit var notificationReceiver: AcceptanceReceiver

    /**
     * Non-null only from an onStop that scheduled a delayed disconnect until the next onStart,
     * which unregisters it and clears it again.
     */
    private var screenStateReceiver: BroadcastReceiver? = null

    private val permissionViewModel: PermissionViewModel by viewModels()
    private val appNavigator = MainNavigatorHolder()
    private val bluetoothViewModel: BluetoothViewModel by viewModels()
    private val searchViewModel: SearchDeviceViewModel by viewModels()
    private val choicePairingViewModel: ChoicePairingViewModel by viewModels()
    private val connectTimeoutViewModel: ConnectTimeoutViewModel by viewModels()
    private val pairingViewModel: PairingViewModel by viewModels()
    private val errorViewModel: ErrorViewModel by viewModels()
    private val fileTransferViewModel: FileTransferViewModel by viewModels()
    private val welcomeViewModel: WelcomeViewModel by viewModels()
    /**
     * Back navigation from this handler is forwarded to appNavigator as a route.
     */
    private val backNavigator = AndroidNavigator { route ->
        appNavigator.navigate(route)
    }
    private val pairingFlowViewModel: PairingFlowViewModel by viewModels()
    private val permissionStateViewModel: PermissionStateViewModel by viewModels()
    private val pinViewModel: PinViewModel by viewModels()
    private val deviceSettingsViewModel: DeviceSettingsViewModel by viewModels()
    private val scanHmiViewModel: ScanHmiViewModel by viewModels()
    private val termsViewModel: TermsViewModel by viewModels()
    private val contentViewModel: ContentViewModel by viewModels()
    /**
     * Lazy because system services cannot be fetched while properties are initialized, before the
     * activity has a context.
     */
    private val powerManager by lazy { getSystemService(Context.POWER_SERVICE) as PowerManager }

    /**
     * These flags are read by the back handling below. While any of them is true, back resets them
     * instead of navigating.
     */
    private val welcomeState = MutableStateFlow(false)
    private val analyticPopUpState = MutableStateFlow(false)
    private val dashboardState = MutableStateFlow(false)
    private val termsState = MutableStateFlow(false)

    // Resets the overlay flags when back is pressed while one of them is set.
    private val onBackPressedCallback: () -> Unit = {
        welcomeState.update { false }
        analyticPopUpState.update { false }
        dashboardState.update { false }
        termsState.update { true }
    }

    /**
     * True while any overlay flag is set. Back then goes to onBackPressedCallback instead of
     * backNavigator.
     */
    private fun hasPendingTransition(): Boolean {
        return welcomeState.value ||
                analyticPopUpState.value ||
                dashboardState.value ||
                termsState.value
    }

    /**
     * Shared by the API 33+ dispatcher callback. onBackPressed repeats the same logic for older
     * devices.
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

        // The logcat logger is added only in debug builds.
        if (FeatureFlags.IS_DEBUG) {
            LogConfig.loggers.add(LogcatLogger())
        }

        // OnBackInvokedDispatcher exists only from API 33 (TIRAMISU). Older devices reach
        // onBackPressed instead. PRIORITY_OVERLAY lets this callback run ahead of callbacks at
        // default priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY
            ) {
                onBackInvoked()
            }
        }

        // Order matters: the result launchers are registered here inside onCreate, before
        // setContent builds any UI that could request permissions or Bluetooth.
        setupPermissionsAndServices()
        // appNavigator gets its view models and repository before setupContent composes the start
        // destination.
        setupServices()
        setupContent()
        notificationReceiver = AcceptanceReceiver(this, this)
        val language = LanguageResolver.languageCode(resources)
        // The legal-info launcher uses the language code taken from the current resources
        // configuration.
        LegalInfoLauncher.init(this, "<app-id>", language)
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps a repeated onStart from registering the receiver twice.
        if (!notificationReceiver.isRegistered()) {
            notificationReceiver.register()
        }
        // The app is visible again, so a pending delayed disconnect and its screen watcher from
        // onStop are no longer wanted.
        unregisterScreenStateReceiver()
        appNavigator.cancelDelayedDisconnect()
    }

    /**
     * The receiver is unregistered only if registered, which mirrors the guard in onStart.
     */
    override fun onStop() {
        super.onStop()
        if (notificationReceiver.isRegistered()) {
            notificationReceiver.unregister()
        }

        // While the screen is on and power saving is off, the disconnect is only scheduled.
        if (powerManager.isInteractive && !powerManager.isPowerSaveMode) {
            // The screen-state receiver turns the scheduled disconnect into an immediate one if
            // the screen turns off or power saving starts before the delay runs out.
            registerScreenStateReceiver()
            appNavigator.scheduleDisconnect()
            return
        }
        Logs.debug(
            "MainActivity",
            "We will not delay disconnect since screen is locked. Disconnecting..."
        )
        // Screen off or power saving already on at stop time: the connection is dropped right
        // away, with no delay.
        appNavigator.disconnect()
    }

    /**
     * Disconnects on every destroy, configuration changes included. It also drops the listener on
     * pairingViewModel, which outlives this activity across configuration changes.
     */
    override fun onDestroy() {
        super.onDestroy()
        appNavigator.disconnect()
        pairingViewModel.setListener(null)
    }

    /**
     * Path taken where the API 33 dispatcher callback is not used. It keeps the same rule as
     * onBackInvoked.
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

    private fun setupPermissionsAndServices() {
        registerPermissionLauncher()
        registerEnableBluetoothLauncher()

        // The action string is BluetoothAdapter.ACTION_REQUEST_ENABLE. The launcher's result
        // callback is empty, so the user's answer is not read here.
        val enableBluetoothRequest: () -> Unit = {
            enableBluetoothLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
        }

        // Reads a whole raw resource as text. `use` closes the stream even if reading throws.
        val resourceLoader: (RawFile) -> String = { file ->
            resources.openRawResource(rawResourceId(file)).bufferedReader().use { it.readText() }
        }

        PlatformServices.init(
            this,
            enableBluetoothRequest,
            { BluetoothNames.deviceName(this) },
            resourceLoader,
            Analytics.getInstance(this)
        )

        // Debug builds add a parenthesised suffix to the version, for example "4.2.1 (906992122)".
        // Release builds report "4.2.1".
        val version = if (FeatureFlags.IS_DEBUG) "4.2.1 (906992122)" else "4.2.1"
        // The permission check returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        PlatformConfig.configure(
            version,
            { permission: String -> checkSelfPermission(permission) },
            { request ->
                permissionViewModel.launcher().launch(requiredPermissions(request).toTypedArray())
                // Suspends until results() emits once after the system dialog is launched, so the
                // caller receives the result of its own request.
                permissionViewModel.results().first()
            }
        )
    }

    private fun setupServices() {
        AppServices.init(application)

        // The preferences file name has to stay the same: with a different name, devices stored
        // under the old one are no longer found.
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
            DeviceRepository(createPreferences(this, "com.ixtatia.mbac.ece.android.prefs.devices"))
        )
    }

    private fun setupContent() {
        setContent {
            val navController = rememberNavController()
            AppTheme {
                // The graph has a single "start" route. Screen switching happens inside
                // StartDestination.content, not through NavHost routes.
                NavHost(navController = navController, startDestination = "start") {
                    startNavigation(this)
                }
            }
        }
    }

    private fun startNavigation(route: NavGraphBuilder) {
        route.composable("start", content = StartDestination.content)
    }

    private fun registerEnableBluetoothLauncher() {
        enableBluetoothLauncher = registerForActivityResult(StartActivityForResult()) { }
    }

    /**
     * Mapping: Granted if any permission in the request was granted, even partly. Otherwise
     * DeniedDoNotAskAgain if any permission reports no rationale. Otherwise Denied. Example:
     * {A=false, B=true} gives Granted. {A=false, B=false}, both with a rationale, gives Denied. An
     * empty result map gives Denied, because both checks are false.
     */
    private fun registerPermissionLauncher() {
        permissionViewModel.registerLauncher(registerForActivityResult(RequestMultiplePermissions()) { result ->
            val hasGranted = result.containsValue(true)
            val hasDenied =
                result.keys.map { shouldShowRequestPermissionRationale(it) }.contains(false)
            val status = if (hasGranted) {
                PermissionStatus.Granted
            } else if (hasDenied) {
                PermissionStatus.DeniedDoNotAskAgain
            } else {
                PermissionStatus.Denied
            }
            // Delivered in lifecycleScope, so the call is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch {
                permissionViewModel.onPermissionResult(status)
            }
        })
    }

    /**
     * Registered at runtime because SCREEN_OFF is only delivered to receivers registered in code,
     * not to receivers declared in the manifest.
     */
    private fun registerScreenStateReceiver() {
        screenStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                val screenStateIntentActions = intent?.action in listOf(
                    "android.intent.action.SCREEN_OFF",
                    "android.os.action.POWER_SAVE_MODE_CHANGED"
                )

                // The power state is checked again because POWER_SAVE_MODE_CHANGED also fires when
                // saving is switched off. Only screen off or saving on leads to a disconnect.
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

        registerReceiver(screenStateReceiver, filter)
    }

    /**
     * Safe to call when nothing is registered. Clearing the field stops a second call from
     * unregistering the same receiver, which would throw IllegalArgumentException.
     */
    private fun unregisterScreenStateReceiver() {
        screenStateReceiver?.let {
            unregisterReceiver(it)
        }
        screenStateReceiver = null
    }

    /**
     * Both acceptance callbacks continue the scan flow. They differ only in whether analytics
     * tracking is switched on or off.
     */
    override fun onTermsOfUseAccepted() {
        Analytics.getInstance(this).setTrackingEnabled(true)
        scanHmiViewModel.continueAfterTermsOfUse()
    }

    override fun onTermsOfUseAcceptanceRequired() {
        Logs.debug("onTermsOfUseAcceptanceRequiredTy", "4923 : +  <app-id>  : +  ")
        scanHmiViewModel.continueAfterTermsOfUse()
        Analytics.getInstance(this).setTrackingEnabled(false)
    }

    private fun showFeedbackDialog() {
        val countryCode = LanguageResolver.countryCode(resources)
        val feedbackUrl = resources.getString(StringRes.legal_info_title)
        LegalInfoLauncher.show(this, "<app-id>", countryCode, feedbackUrl)
    }

    @Composable
    private fun Content(
        screenOrder: ScreenCategory,
        onAboutDeviceClick: (Any) -> Unit,
        onAllowedSettingsClick: (Any) -> Unit,
        onBluetoothSettingsClick: (Any) -> Unit,
        onListViewTypeSettingsClick: (Any) -> Unit,
        onOpenTcuCommands: (Any) -> Unit
    ) {
        // Keyed on screenOrder, so each effect runs again on every screen change and not on
        // recompositions within the same screen.
        LaunchedEffect(screenOrder) {
            bluetoothViewModel.onScreenShown(screenOrder)
        }
        LaunchedEffect(screenOrder) {
            onOpenTcuCommands(screenOrder)
        }
        when (screenOrder) {
            ScreenCategory.WelcomeScreen -> {
                ContentWelcomeScreen()
            }
            ScreenCategory.SplashScreen -> {
                ContentSplashScreen()
            }
            ScreenCategory.AnalyticPopUp -> {
                // Sets termsState each time the analytics pop-up enters composition. The confirm
                // action in ContentAnalyticPopUp clears it again.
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
        // Read once per entry into composition. The write at setWelcomeAccepted does not change
        // this value while the screen stays shown.
        val welcomeAccepted = remember { WelcomePreferences.isWelcomeAccepted(this) }

        LaunchedEffect(welcomeAccepted) {
            // A user who accepted earlier skips the welcome screen without seeing it.
            if (welcomeAccepted) {
                welcomeViewModel.onWelcomeSkipped()
            }
        }
        if (!welcomeAccepted) {
            var termsConfirmed by remember { mutableStateOf(false) }
            // The preference is written and the flow advanced in an effect keyed on
            // termsConfirmed. It runs once when the flag flips to true, not on every
            // recomposition.
            LaunchedEffect(termsConfirmed) {
                if (termsConfirmed) {
                    WelcomePreferences.setWelcomeAccepted(this@MainActivity)
                    pairingFlowViewModel.onWelcomeAccepted()
                }
            }
            welcomeScreen(
                onTermsConfirmed = {
                    termsConfirmed = true
                },
            )
        }
    }

    @Composable
    private fun ContentSplashScreen() {
        LoadingView()
    }

    @Composable
    private fun ContentAnalyticPopUp() {
        val termsVisible by termsState.collectAsStateWithLifecycle()
        AnalyticPopUp(
            bluetoothViewModel,
            termsVisible,
            onTermsConfirmed = {
                termsState.value = false
                pairingFlowViewModel.onAnalyticsPopUpDismissed()
            }
        )
    }

    @Composable
    private fun ContentDashboardScreen(
        onAboutDeviceClick: (Any) -> Unit,
        onAllowedSettingsClick: (Any) -> Unit,
        onBluetoothSettingsClick: (Any) -> Unit,
        onListViewTypeSettingsClick: (Any) -> Unit
    ) {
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
        BluetoothScreen(deviceSettingsViewModel::enableBluetooth)
    }

    @Composable
    private fun ContentScanHMIDisplayScreen() {
        ScanHmiDisplayScreen(
            onQrCodeScanned = pairingFlowViewModel::onQrCodeScanned,
            onManualPairing = pairingFlowViewModel::enterPinManually
        )
    }

    @Composable
    private fun ContentChoicePairingScreen() {
        Analytics.getInstance(this).trackScreen(AnalyticsEvent.choicePairingMethodScreen())
        val choiceState by choicePairingViewModel.state.collectAsStateWithLifecycle()
        ChoicePairingMethodContent(
            choiceState,
            pairingFlowViewModel::selectPinPairing,
            pairingFlowViewModel::selectQrPairing,
        )
    }

    @Composable
    private fun ContentConnectTimeoutScreen() {
        ConnectTimeoutScreen(
            connectTimeoutViewModel::retry,
            connectTimeoutViewModel::cancel,
        )
    }

    @Composable
    private fun ContentSearchDeviceScreen() {
        val state by searchViewModel.state.collectAsState()
        SearchDeviceScreen(
            state.devices,
            pairingFlowViewModel::onDeviceSelected,
        )
    }

    @Composable
    private fun ContentPinScreen() {
        Analytics.getInstance(this).trackScreen(AnalyticsEvent.pinScreen())
        val pinState by pinViewModel.state.collectAsStateWithLifecycle()
        PinScreen(
            pinState,
            pairingFlowViewModel::submitPin,
            pairingFlowViewModel::cancelPairing,
            { newPin: String ->
                pinViewModel.pin.value = newPin
            }
        )
    }

    @Composable
    private fun ContentSetUpVehicleScreen() {
        SetUpVehicleScreen(
            cancel = pairingFlowViewModel::setUpVehicle,
        )
    }

    @Composable
    private fun ContentErrorScreen() {
        val state by errorViewModel.state.collectAsStateWithLifecycle()
        ErrorScreen(
            state,
            appNavigator::dismissError
        )
    }

    @Composable
    private fun ContentPermissionScreen() {
        val permissionState by permissionStateViewModel.state.collectAsStateWithLifecycle()
        PermissionScreen(
            permissionState,
            deviceSettingsViewModel::requestPermissions,
            deviceSettingsViewModel::openAppSettings,
        )
    }

    @Composable
    private fun ContentPairingScreen() {
        Analytics.getInstance(this).trackScreen(AnalyticsEvent.pairingScreen())
        val pairingState by pairingViewModel.state.collectAsState()
        PairingScreen(pairingState)
    }

    @Composable
    private fun ContentEnableHMIPairingScreen() {
        Analytics.getInstance(this).trackScreen(AnalyticsEvent.enableHmiPairingScreen())
        EnableHMIPairingScreen(pairingFlowViewModel::onHmiPairingEnabled)
    }

    @Composable
    private fun ContentFileTransferScreen() {
        val state by fileTransferViewModel.state.collectAsStateWithLifecycle()
        FileTransferScreen(state)
    }

    @Composable
    private fun ContentDriverDistractionScreen() {
        Analytics.getInstance(this).trackEvent(AnalyticsEvent.driverDistraction())
        DriverDistractionScreen(deviceSettingsViewModel::confirmDriverDistraction)
    }

    /**
     * Only SimpleAction details have content. Any other DetailType renders nothing.
     */
    @Composable
    private fun DetailContent(detailId: DetailType, onDismiss: () -> Unit) {
        if (detailId is DetailType.SimpleAction) {
            DetailContentSimpleAction(detailsId = detailId, onDismiss)
        }
    }

    @Composable
    private fun DetailContentSimpleAction(detailsId: DetailType.SimpleAction, onDismiss: () -> Unit) {
        // Branches are tested from top to bottom and the first matching type wins, so a supertype
        // listed above one of its subtypes would hide that subtype's screen. Widgets matching no
        // branch render nothing.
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
            is com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningWidget -> {
                AwningDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikWidget -> {
                // This screen and ColorLightDetailScreen take the dismiss action as onBack, not
                // onDismiss.
                RenneVikDetailScreen(
                    widget = widget,
                    onBack = onDismiss
                )
            }
            is Z4.ChargerWidget -> {
                ChargerDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlWidget -> {
                ClimateControlOptionsDetailScreen(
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
            is T4.DetailWidget -> {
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
            is com.ixtatia.kmp.mbac.widget.status.gas.GasWidget -> {
                GasDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionWidget -> {
                NightReductionDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileWidget -> {
                TimeProfileDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidget -> {
                HeatingDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.status.inverter.InverterWidget -> {
                InverterDetailScreen(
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
            is S4.LightWidget -> {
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
            is camper.mode.ui.ModeWidget -> {
                ModeWidgetDetailScreen(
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
            is com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaWidget -> {
                SatelliteAntennaDetailScreen(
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
            is app.cards.SimpleStatusWidget -> {
                SimpleStatusDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is W4.SwitchWidget -> {
                SwitchWidgetDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWidget -> {
                SunRoofDetailScreen(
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
            is app.vehicle.VehicleDimensionsWidget -> {
                VehicleDimensionsDetail(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            is app.powerlevel.WarmWaterWidget -> {
                WarmWaterDetailScreen(
                    widget = widget,
                    onDismiss = onDismiss
                )
            }
            else -> Unit
        }
    }
}
