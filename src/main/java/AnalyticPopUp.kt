/*
 * Shows the analytics consent question while visible is true; both buttons run one shared handler
 * that logs the answer, records it in the onboarding preferences and on the device manager,
 * switches collection to match and then calls onTermsConfirmed. The dialog keeps no state, so
 * whether it shows again depends only on the caller's visible flag.
 */
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.devices.AcuDeviceManager
import app.resources.AnalyticsEvents
import app.resources.AnalyticsParams
import app.resources.ResourceKeys
import app.ui.util.OnboardingPrefs
import app.ui.util.StringResourceKt.resolveString

/**
 * Asks once for consent to usage-data analytics. Accept or decline stores the choice (as the app
 * settings switch does), switches collection on or off and hands on through onTermsConfirmed.
 */
@Composable
fun AnalyticPopUp(
    deviceManager: AcuDeviceManager,
    visible: Boolean,
    onTermsConfirmed: () -> Unit
) {
    if (!visible) return
    val context = LocalContext.current
    val keys = ResourceKeys.instance
    // Order matters: the consent event is logged before collection changes, and the choice is
    // stored before setTrackingEnabled, which enables collection only when the stored choice also
    // allows it.
    val answer = { allowed: Boolean ->
        val analytics = Analytics.getInstance(context)
        analytics.logEvent(AnalyticsEvents.analytics, mapOf(AnalyticsParams.enabled to allowed.toString()))
        OnboardingPrefs.INSTANCE.setAnalyticsAllowed(context, allowed)
        OnboardingPrefs.INSTANCE.markAnalyticsPopupShown(context)
        deviceManager.setAnalyticsAllowed(allowed)
        analytics.setTrackingEnabled(allowed)
        onTermsConfirmed()
    }
    // An empty onDismissRequest ignores back presses and outside taps, so only Accept or Decline
    // closes the question.
    AlertDialog(
        onDismissRequest = {},
        title = { Text(resolveString(keys.analyticsPermissionTitle, context)) },
        text = { Text(resolveString(keys.analyticsPermissionDesc, context)) },
        confirmButton = {
            TextButton(onClick = { answer(true) }) { Text(resolveString(keys.accept, context)) }
        },
        dismissButton = {
            TextButton(onClick = { answer(false) }) { Text(resolveString(keys.decline, context)) }
        }
    )
}
