/*
 * Sets up the process-wide state the permission view model uses: a fake keystore, the Bluetooth
 * session, and an app configuration whose permission checks always answer denied. It then renders
 * the permission screen from the view model's collected state. The row callback and the button
 * callback are captured. The test checks that tapping the grant action reports the denied
 * nearby-devices state once and that the next button fires the other callback once.
 */
package app.ui.screen

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.config.AppConfig
import app.permission.PermissionProvider
import app.permission.PermissionResult
import app.permission.PermissionState
import app.permission.PermissionType
import app.permission.PermissionViewModel
import keystore.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The permission step: a missing permission is shown with its grant action, and the row and the button call back. */
@RunWith(RobolectricTestRunner::class)
class PermissionScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aMissingPermissionIsShownAndItsActionsCallBack() {
        // The fake keystore is installed before any of the initialisation below runs.
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        BluetoothSession.init(context, {}, { "test" }, { "" }, MockAnalyticsBridge())
        // Both the string-based and the type-based permission checks answer denied, so the
        // nearby-devices permission reads as missing.
        AppConfig.init("4.2.1", { _: String -> PackageManager.PERMISSION_DENIED }, { _: PermissionType -> PermissionResult.Denied })
        // Only NearByDevices is listed, which is why exactly one row and one row callback are
        // expected.
        val viewModel = PermissionViewModel(PermissionProvider.provide(), listOf(PermissionType.NearByDevices), MockAnalyticsBridge())
        val asked = mutableListOf<PermissionState>()
        var settingsOpened = 0

        // composed as MainActivity's permission step composes it: the view model's state, a row callback, the button callback
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Collecting the view model's state flow here makes the screen recompose whenever that
            // state changes.
            val state by viewModel.getState().collectAsState()
            // The row callback receives an untyped value and casts it to PermissionState, so any
            // other type would fail the cast and the test.
            PermissionScreenKt.PermissionScreen(state, { p: Any? -> asked += p as PermissionState }, { settingsOpened++ }, currentComposer, 0, 0)
        }
        compose.waitForIdle()

        // With substring matching, the row's text may contain more than this phrase.
        compose.onNodeWithText("Permission near by devices title", substring = true).assertExists()
        compose.onNodeWithText("Permission grant").performClick()
        compose.onNodeWithText("Permission next").performClick()
        compose.waitForIdle()

        assertEquals(listOf(PermissionType.NearByDevices), asked.map { it.permission })
        // The reported state still carries isGranted false, because every check configured above
        // denies.
        assertEquals(false, asked.single().isGranted)
        assertEquals(1, settingsOpened)
    }
}
