/*
 * Wires a set of view models together once in setup and then routes user actions to whichever
 * navigation model is active. setup keeps six of the collaborators as fields, connects device
 * state, Bluetooth and channel data between the view models, and gives the dashboard, onboarding
 * and start models callbacks that switch the active model. It then makes the start model active
 * and starts it. Each switch goes through activateNavigationModel, which replaces the active
 * model, hides its route and starts it. The three private Flow classes each turn the device state
 * flow into a flow of its acuDevice.
 */
package app.navigation

import app.acu3.ACUDevice
import app.dashboard.SplashCallbacks
import app.dashboard.SplashHost
import app.dashboard.SplashInitializer
import app.dashboard.SplashView
import app.device.DeviceScreen
import app.device.UiDevice
import app.device.lastused.LastUsedDeviceSync
import app.device.lastused.SyncHelper
import app.devices.DeviceScreenContract
import app.pairing.PairingScreen
import app.pairing.ChoicePairingViewModel
import app.pairing.state.PairingState
import app.pairing.state.PairingStateHolder
import app.permission.PermissionView
import app.prerequisite.SetupStep
import app.screen.Screen
import app.screen.ScreenNavigator
import app.ui.state.WidgetUpdateListener
import app.widgets.WidgetHandler
import filetransfer2.WidgetModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import dalvorio.session.SessionHandler
import scanner.BluetoothViewModel

/**
 * Every public method forwards to the current navigation model, so calling any of them before
 * setup throws UninitializedPropertyAccessException.
 */
class MainNavigator {

    private lateinit var appSettingsViewModel: DeviceScreenContract
    private lateinit var dashboardNavigationModel: SplashView
    private lateinit var deviceViewModel: DeviceScreen
    private lateinit var navigation: ScreenNavigator
    private lateinit var onboardingNavigationModel: SplashHost
    private lateinit var permissionViewModel: PermissionView

    /**
     * Set to startNavigationModel at the end of setup and replaced only by
     * activateNavigationModel. The public methods read it at call time, so any call made after a
     * switch reaches the new model.
     */
    private lateinit var currentNavigationModel: SplashCallbacks

    /**
     * Passes the PairingState unchanged as an action to the active model.
     */
    fun dismissError(error: PairingState) {
        currentNavigationModel.onAction(error)
    }

    fun navigate(navigationRoute: Screen) {
        currentNavigationModel.onRouteChanged(navigationRoute)
    }

    fun scheduleDisconnect() {
        currentNavigationModel.onDestroy()
    }

    /**
     * permissionViewModel.dismiss() runs before onPause on the active model, so this method also
     * needs setup to have assigned permissionViewModel.
     */
    fun refreshPermissions() {
        permissionViewModel.dismiss()
        currentNavigationModel.onPause()
    }

    /**
     * The device is reported to the active model as detached.
     */
    fun selectDevice(device: UiDevice) {
        currentNavigationModel.onUiDeviceDetached(device)
    }

    fun disconnect() {
        currentNavigationModel.onStop()
    }

    /**
     * The device is reported to the active model as attached.
     */
    fun connectDevice(device: UiDevice) {
        currentNavigationModel.onUiDeviceAttached(device)
    }

    fun cancelDelayedDisconnect() {
        currentNavigationModel.onResume()
    }

    fun setup(
        appSettingsViewModel: DeviceScreenContract,
        bluetoothViewModel: BluetoothViewModel,
        choicePairingViewModel: ChoicePairingViewModel,
        dashboardNavigationModel: SplashView,
        deviceViewModel: DeviceScreen,
        errorViewModel: PairingStateHolder,
        fileTransferViewModel: WidgetModel,
        messageListViewModel: WidgetUpdateListener,
        navigation: ScreenNavigator,
        onboardingNavigationModel: SplashHost,
        permissionViewModel: PermissionView,
        pinViewModel: PairingScreen,
        prerequisiteViewModel: SetupStep,
        startNavigationModel: SplashInitializer,
        uiConfigViewModel: SessionHandler,
        widgetViewModel: WidgetHandler,
        keyMigrationHelper: SyncHelper
    ) {
        with(this) {
            // The this. prefix tells each field apart from the setup parameter of the same name.
            this.appSettingsViewModel = appSettingsViewModel
            this.dashboardNavigationModel = dashboardNavigationModel
            this.deviceViewModel = deviceViewModel
            this.navigation = navigation
            this.onboardingNavigationModel = onboardingNavigationModel
            this.permissionViewModel = permissionViewModel
            
            // deviceViewModel gets the Bluetooth enabled flow and
            // appSettingsViewModel.onDeviceSelected as its callback.
            deviceViewModel.onSendCommand(bluetoothViewModel.enabledFlow, appSettingsViewModel::onDeviceSelected)
            
            // The lambda receives the device and UI config version and runs two steps in order;
            // the comment inside it covers that order.
            fileTransferViewModel.render(
                FileTransferFlow(deviceViewModel.getStateFlow())
            ) { acuDevice, uiConfigVersion ->
                uiConfigViewModel.onUiConfigDownloaded()
                // onUiConfigDownloaded runs on uiConfigViewModel before the device name is updated.
                appSettingsViewModel.updateDeviceName(acuDevice, uiConfigVersion)
            }
            
            // messageListViewModel gets the ACU device flow together with the channel from
            // uiConfigViewModel.getChannel(), which widgetViewModel also reads below.
            messageListViewModel.update(
                MessageListFlow(deviceViewModel.getStateFlow()),
                uiConfigViewModel.getChannel()
            )
            
            pinViewModel.onDeviceSelected(
                bluetoothViewModel.state,
                deviceViewModel.getDevicesFlow()
            )
            
            // When uiConfigViewModel calls back, deviceViewModel is paused.
            uiConfigViewModel.handleRequest(
                UiConfigFlow(deviceViewModel.getStateFlow())
            ) { deviceViewModel.onPause() }
            
            widgetViewModel.handle(uiConfigViewModel.getChannel())
            
            // LastUsedDeviceSync reports to the same appSettingsViewModel.onDeviceSelected method
            // given to deviceViewModel above, so both paths select devices through one method.
            val lastUsedDeviceSync = LastUsedDeviceSync(
                keyMigrationHelper, appSettingsViewModel::onDeviceSelected
            )
            appSettingsViewModel.showDialog(fileTransferViewModel::readStoredACUMetadata, lastUsedDeviceSync)
            
            // The dashboard's trailing callback makes the onboarding model active.
            dashboardNavigationModel.render(
                appSettingsViewModel,
                deviceViewModel,
                errorViewModel,
                fileTransferViewModel,
                navigation,
                prerequisiteViewModel
            ) { launchNavigation(this, onboardingNavigationModel) }
            
            // navigation::clearScreens lets prerequisiteViewModel clear the screen stack itself.
            prerequisiteViewModel.handleEvent(
                bluetoothViewModel,
                permissionViewModel,
                choicePairingViewModel,
                navigation::clearScreens
            )
            
            // The onboarding model's callback makes the dashboard model active.
            onboardingNavigationModel.bindViews(
                appSettingsViewModel,
                bluetoothViewModel,
                deviceViewModel,
                errorViewModel,
                navigation,
                permissionViewModel,
                pinViewModel,
                prerequisiteViewModel,
                { launchNavigation(this, dashboardNavigationModel) },
                choicePairingViewModel
            )
            
            // The first callback switches to the dashboard and the trailing one to onboarding; the
            // start model decides which one to call.
            startNavigationModel.initialize(
                appSettingsViewModel,
                navigation,
                { launchNavigation(this, dashboardNavigationModel) }
            ) { launchNavigation(this, onboardingNavigationModel) }
            
            // This runs last, after every model has its callbacks. If start switches models at
            // once, the chain is activateNavigationModel(dashboard), then hideScreen, then
            // dashboard.start(), and the dashboard is left as the current model.
            currentNavigationModel = startNavigationModel
            currentNavigationModel.start()
        }
    }

    /**
     * The lambdas in setup pass this navigator as context, so the switch always acts on this
     * instance.
     */
    private fun launchNavigation(context: MainNavigator, model: SplashCallbacks) {
        context.activateNavigationModel(model)
    }

    /**
     * The field is set before hideScreen and start run. Any public call made while those run
     * already reaches the new model.
     */
    private fun activateNavigationModel(model: SplashCallbacks) {
        currentNavigationModel = model
        navigation.hideScreen(model.route)
        currentNavigationModel.start()
    }

    // Emits the ACU device of each device state.
    private class MessageListFlow(
        private val source: Flow<DeviceScreen.State>
    ) : Flow<ACUDevice?> {
        /**
         * Each collect call collects source again with a new collector. The flow keeps no state of
         * its own.
         */
        override suspend fun collect(collector: FlowCollector<ACUDevice?>) {
            source.collect(MessageListCollector(collector))
        }

        private class MessageListCollector(
            private val downstream: FlowCollector<ACUDevice?>
        ) : FlowCollector<DeviceScreen.State> {
            /**
             * Emits one value per state, including a null acuDevice. It suspends until downstream
             * has handled the value, so a slow downstream also slows the source.
             */
            override suspend fun emit(value: DeviceScreen.State) {
                downstream.emit(value.acuDevice)
            }
        }
    }

    // Emits the ACU device of each device state.
    private class FileTransferFlow(
        private val source: Flow<DeviceScreen.State>
    ) : Flow<ACUDevice?> {
        /**
         * Works the same way as MessageListFlow.collect: it emits one acuDevice per device state,
         * nulls included.
         */
        override suspend fun collect(collector: FlowCollector<ACUDevice?>) {
            source.collect(FileTransferCollector(collector))
        }

        private class FileTransferCollector(
            private val downstream: FlowCollector<ACUDevice?>
        ) : FlowCollector<DeviceScreen.State> {
            /**
             * A one-to-one mapping with no filtering or deduplication, so repeated states emit
             * repeated devices.
             */
            override suspend fun emit(value: DeviceScreen.State) {
                downstream.emit(value.acuDevice)
            }
        }
    }

    // Emits the ACU device of each device state.
    private class UiConfigFlow(
        private val source: Flow<DeviceScreen.State>
    ) : Flow<ACUDevice?> {
        /**
         * Works the same way as the other two flows. Its output feeds
         * uiConfigViewModel.handleRequest.
         */
        override suspend fun collect(collector: FlowCollector<ACUDevice?>) {
            source.collect(UiConfigCollector(collector))
        }

        private class UiConfigCollector(
            private val downstream: FlowCollector<ACUDevice?>
        ) : FlowCollector<DeviceScreen.State> {
            /**
             * Suspends until the downstream collector has accepted the device, just as the other
             * two collectors do.
             */
            override suspend fun emit(value: DeviceScreen.State) {
                downstream.emit(value.acuDevice)
            }
        }
    }
}
