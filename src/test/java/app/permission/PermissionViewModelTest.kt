/*
 * Checks PermissionViewModel's per-type states against AppConfig hooks the test controls. A
 * permission counts as granted when its name is in granted, and a request records its type and
 * returns nextResult. The test changes granted and nextResult before each request. It reads the
 * state through stateOf, which first runs the main looper so pending updates are applied. Finally
 * it checks the callback arguments and the order of requests.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.config.AppConfig
import keystore.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionViewModelTest {
    /**
     * Read by the AppConfig lambdas at call time, so changes between requests take effect at once.
     */
    private val granted = mutableSetOf<String>()
    /**
     * Denied unless reassigned, so a request without a preceding assignment is refused.
     */
    private var nextResult = PermissionResult.Denied
    private val requested = mutableListOf<PermissionType>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        BluetoothSession.init(context, {}, { "test" }, { "" }, MockAnalyticsBridge())
        AppConfig.init(
            "4.2.1",
            { permission: String -> if (permission in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED },
            { type: PermissionType -> requested += type; nextResult }
        )
    }

    private fun stateOf(viewModel: PermissionViewModel, type: PermissionType): PermissionState {
        // Runs pending main-thread work first; otherwise the state might not yet reflect the last
        // request.
        ShadowLooper.idleMainLooper()
        return viewModel.getState().value.permissionStates.first { it.permission == type }
    }

    @Test
    fun requestResultsDecideWhetherAPermissionIsGrantedOrCanStillBeAsked() {
        val viewModel = PermissionViewModel(PermissionProvider.provide(), listOf(PermissionType.NearByDevices, PermissionType.Camera), MockAnalyticsBridge())
        val callbacks = mutableListOf<Triple<PermissionType, BluetoothState?, Boolean?>>()

        // nothing granted yet: both can be asked, and the required one counts as denied
        assertFalse(stateOf(viewModel, PermissionType.NearByDevices).isGranted)
        assertTrue(stateOf(viewModel, PermissionType.Camera).canAsk)
        assertTrue(viewModel.getState().value.hasDeniedRequired())

        // nearby devices need both Bluetooth permissions
        granted += "android.permission.BLUETOOTH_SCAN"
        nextResult = PermissionResult.Denied
        viewModel.requestPermission(PermissionType.NearByDevices) { t, b, g -> callbacks += Triple(t, b, g) }
        assertFalse(stateOf(viewModel, PermissionType.NearByDevices).isGranted)
        assertTrue(stateOf(viewModel, PermissionType.NearByDevices).canAsk)
        // With both Bluetooth permissions in granted and a Granted result, the type is granted and
        // no required permission is denied.
        granted += "android.permission.BLUETOOTH_CONNECT"
        nextResult = PermissionResult.Granted
        viewModel.requestPermission(PermissionType.NearByDevices) { t, b, g -> callbacks += Triple(t, b, g) }
        assertTrue(stateOf(viewModel, PermissionType.NearByDevices).isGranted)
        assertFalse(viewModel.getState().value.hasDeniedRequired())

        // "don't ask again" is remembered: the camera can then only be granted in the app settings
        nextResult = PermissionResult.DeniedDoNotAskAgain
        viewModel.requestPermission(PermissionType.Camera) { t, b, g -> callbacks += Triple(t, b, g) }
        assertFalse(stateOf(viewModel, PermissionType.Camera).canAsk)
        // A new view model also reports canAsk false, so the don't-ask-again result outlives a
        // single view model instance.
        assertFalse(PermissionViewModel(PermissionProvider.provide(), listOf(PermissionType.Camera), MockAnalyticsBridge())
            .let { stateOf(it, PermissionType.Camera).canAsk })

        // State checks never reach the request hook; only the three requestPermission calls are
        // recorded.
        assertEquals(listOf(PermissionType.NearByDevices, PermissionType.NearByDevices, PermissionType.Camera), requested)
        // The BluetoothState slot is null in every callback, and the last value matches whether
        // the type ended up granted: false, true, false.
        assertEquals(
            listOf(
                Triple(PermissionType.NearByDevices, null, false),
                Triple(PermissionType.NearByDevices, null, true),
                Triple(PermissionType.Camera, null, false),
            ),
            callbacks
        )
    }
}
