/*
 * Renders DoorStatusDetailScreen for a DoorLockViewModel built from fixed state flows and records
 * what its refresh and toggle handlers receive. The lock reports locked and toggling is enabled,
 * so the header switch is active. Tapping the switch asks for the opposite state. The recorded
 * list keeps the order of the two taps.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.vehicle.door.Door
import app.vehicle.door.DoorLockViewModel
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The door status detail screen (dashboard doors tile -> detail, body family): before the unit has sent its door data the
 * screen offers a refresh, which asks the unit for the data; the header's lock switch asks for the opposite lock state.
 */
@RunWith(RobolectricTestRunner::class)
class DoorStatusDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun refreshAndLockSwitchReachTheUnit() {
        val sent = mutableListOf<String>()
        // toggleHandler records the requested lock state and refreshHandler records each refresh;
        // the flows hold constant values.
        val model = DoorLockViewModel(
            scope = object : KMMViewModel() {}.viewModelScope,
            toggleHandler = { sent += "lock=$it" },
            refreshHandler = { sent += "refresh" },
            lockFlow = MutableStateFlow(true),
            toggleEnabledFlow = MutableStateFlow(true),
            isLockedFlow = MutableStateFlow(true),
            doorStateFlow = MutableStateFlow(listOf(Door(Door.Part.SlideDoor, true))),
            refreshingFlow = MutableStateFlow(false),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DoorStatusDetailScreen(widget = model, onDismiss = {}) }
        compose.waitForIdle()

        // A click on the reload image calls refreshHandler.
        compose.onNodeWithContentDescription("Reload image").performClick()
        compose.waitForIdle()
        // onNode fails unless exactly one toggleable node exists, which here is the header lock
        // switch.
        compose.onNode(isToggleable()).performClick()
        compose.waitForIdle()

        // The lock was reported as true, so the switch requests false.
        assertEquals(listOf("refresh", "lock=false"), sent)
    }
}
