package app.inappmessaging.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.robolectric.Robolectric
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.Text
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An in-app message is shown by the app's own display over the activity and its OK dismisses it. */
@RunWith(RobolectricTestRunner::class)
class InAppMessageDisplayTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheMessageAndReportsTheDismissOnOk() {
        val dismissed = mutableListOf<InAppMessagingDismissType>()
        val callbacks = object : FirebaseInAppMessagingDisplayCallbacks {
            override fun messageDismissed(dismissType: InAppMessagingDismissType): Task<Void> {
                dismissed += dismissType
                return Tasks.forResult(null)
            }
        }
        // ComponentActivity is not in the app manifest, so it is built directly rather than launched.
        // The host has set its Compose content first, as MainActivity does, which gives the window its lifecycle owners.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { } }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val views = { (0 until content.childCount).count { content.getChildAt(it) is ComposeView } }
        val before = views()
        InAppMessageDisplay(activity).displayMessage(InAppMessage(Text("Service due"), Text("Please book a service."), null), callbacks)
        assertEquals(before + 1, views())
        compose.onNodeWithText("Service due").assertExists()
        compose.onNodeWithText("Please book a service.").assertExists()

        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()

        assertEquals(listOf(InAppMessagingDismissType.UNKNOWN_DISMISS_TYPE), dismissed)
        assertEquals(before, views())
    }
}
