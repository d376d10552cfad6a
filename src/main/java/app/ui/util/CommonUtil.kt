/*
 * Top-level helpers that toggle system bars across API levels, start Firebase analytics, in-app
 * messaging, push token retrieval and the app database, map the Compose font scale to icon sizes
 * and card aspect ratios, and request notification permission with analytics logging. On API 30
 * and above, bar visibility goes through the window insets controller, and hiding first installs
 * an insets animation callback; older versions set the deprecated decor view flags. Permission
 * outcomes are logged through the shared analytics bridge, whether the permission was already
 * granted or came back from the request launcher. The file-level JvmName lets Java call these
 * functions as static members of CommonUtil.
 */
@file:JvmName("CommonUtil")

package app.ui.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.WindowInsetsController
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.android.gms.tasks.Task
import app.resources.AnalyticsEvents
import app.resources.AnalyticsParams
import app.inappmessaging.ui.InAppMessageDisplay
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory

/**
 * Assigned by initServices and null until then.
 */
private var analytics: FirebaseAnalytics? = null
/**
 * Fetched from the factory once, when the file's top-level properties are initialized;
 * BridgeProvider hands out this same instance.
 */
private val settings: AnalyticsBridge = BridgeFactory.getBridge()

/**
 * Uses the controller path on API 30 (R) and above; below that, writing SYSTEM_UI_FLAG_VISIBLE
 * (zero) clears every legacy visibility flag at once, which undoes hideSystemBars.
 */
fun showSystemBars(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        showSystemBarsWithController(activity)
    } else {
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

@RequiresApi(Build.VERSION_CODES.R)
fun showSystemBarsWithController(activity: Activity) {
    // A null controller makes the call a no-op.
    val controller = activity.window.insetsController ?: return
    controller.show(WindowInsets.Type.systemBars())
}

fun hideSystemBars(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        hideSystemBarsWithController(activity)
    } else {
        // Combines the hide-navigation and fullscreen flags with a bitwise or; any other flags set
        // earlier are overwritten.
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}

@RequiresApi(Build.VERSION_CODES.R)
fun hideSystemBarsWithController(activity: Activity) {
    // Installed before hide() so the callback is already registered when the hide animation
    // starts.
    installInsetsAnimationCallback(activity)
    val controller = activity.window.insetsController ?: return
    controller.hide(WindowInsets.Type.systemBars())
    // An edge swipe shows the bars temporarily over the content, and they hide again afterwards.
    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/**
 * Stores the analytics instance in the file-level field, re-enables in-app messages with a custom
 * display, starts an asynchronous push token fetch, then initializes and enables the database.
 */
fun initServices(context: Context) {
    analytics = Firebase.analytics
    val messaging = FirebaseInAppMessaging.getInstance()
    messaging.setMessagesSuppressed(false)
    messaging.setMessageDisplayComponent(InAppMessageDisplay(context))
    FirebaseMessaging.getInstance().token.addOnCompleteListener { consumeTask(it) }

    AppDatabase.getInstance(context).initialize()
    AppDatabase.getInstance(context).setEnabled(true)
}

private fun consumeTask(task: Task<*>) {
    task.isSuccessful
}

val BridgeProvider
    get(): AnalyticsBridge = settings

/**
 * Conditions are tested top to bottom, so the first bound the scale does not exceed wins: 1.3
 * fails 1.15, passes 1.55 and gives 32, and anything above 1.85 gives 38.
 */
@Composable
fun getIconHeightRatio(): Int {
    val scale =
        LocalConfiguration.current.fontScale
    return when {
        scale <= 1.15 -> 28
        scale <= 1.55 -> 32
        scale <= 1.85 -> 36
        else -> 38
    }
}

/**
 * Has a single step: scales of 1.8 and above give 84, and smaller ones give 76.
 */
@Composable
@JvmName("getProgressIndicatorSize")
fun progressIconSize(): Int {
    val scale =
        LocalConfiguration.current.fontScale
    return when {
        scale >= 1.8 -> 84
        else -> 76
    }
}

/**
 * The ratio falls as text grows: scale 1.0 gives 0.9, 1.4 gives 0.5 and 2.0 gives 0.42.
 */
@Composable
fun getMediumCardAspectRatio(): Float {
    val scale =
        LocalConfiguration.current.fontScale
    return when {
        scale <= 1.0 -> 0.9f
        scale <= 1.35 -> 0.8f
        scale <= 1.55 -> 0.5f
        else -> 0.42f
    }
}

/**
 * Uses the medium card's bounds plus a 1.85 step: 1.2 gives 1.6 and 1.7 gives 0.84.
 */
@Composable
fun getSmallCardAspectRatio(): Float {
    val scale =
        LocalConfiguration.current.fontScale
    return when {
        scale <= 1.0 -> 1.8f
        scale <= 1.35 -> 1.6f
        scale <= 1.55 -> 1.0f
        scale <= 1.85 -> 0.84f
        else -> 0.8f
    }
}

/**
 * Each band is one step above getIconHeightRatio, so 1.3 gives 34 here against 32 there.
 */
@Composable
@JvmName("getStatusIconHeightRatio")
fun statusIconSize(): Int {
    val scale =
        LocalConfiguration.current.fontScale
    return when {
        scale <= 1.15 -> 30
        scale <= 1.55 -> 34
        scale <= 1.85 -> 38
        else -> 42
    }
}

/**
 * Does nothing when the composition's context is not an Activity, because then neither the
 * launcher nor the check runs.
 */
@Composable
fun pushNotificationPermissionCheck() {
    val activity = LocalContext.current as? Activity

    val permissionLauncher =
        activity?.let {
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestPermission(),
                onResult = { isGranted ->
                    sendNotificationToggle(isGranted)
                },
            )
        }

    // Keyed on the activity, so the check reruns only when a different activity hosts the
    // composition, not on every recomposition.
    LaunchedEffect(activity) {
        if (activity != null) {
            val isAlreadyGranted =
                activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED

            if (isAlreadyGranted) {
                val params =
                    mapOf(
                        AnalyticsParams.permissionGrantedKey() to true,
                    )
                BridgeProvider.logEvent(
                    AnalyticsEvents.notificationPermissionEvent(),
                    params,
                )
            } else {
                // The user's answer arrives asynchronously in the onResult lambda registered
                // above.
                permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}

// Passes the insets through unchanged while system bar animations run.
@RequiresApi(Build.VERSION_CODES.R)
private fun installInsetsAnimationCallback(activity: Activity) {
    activity.window.decorView.setWindowInsetsAnimationCallback(
        object : WindowInsetsAnimation.Callback(
            WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP,
        ) {
            override fun onProgress(
                insets: WindowInsets,
                runningAnimations: MutableList<WindowInsetsAnimation?>,
            ): WindowInsets = insets
        },
    )
}

/**
 * Logs the same event name for both outcomes, and only the parameter map differs.
 */
private fun sendNotificationToggle(isGranted: Boolean) {
    if (isGranted) {
        val params =
            mapOf(
                AnalyticsParams.permissionGrantedKey() to true,
            )
        BridgeProvider.logEvent(
            AnalyticsEvents.notificationPermissionEvent(),
            params,
        )
    } else {
        val params =
            mapOf(
                AnalyticsParams.permissionDeniedKey() to false,
            )
        BridgeProvider.logEvent(
            AnalyticsEvents.notificationPermissionEvent(),
            params,
        )
    }
}

/** The vehicle-status tile's capacity icon size (VehicleStatusLWidgetKt): the icon height of [getIconHeightRatio]. */
@Composable
fun getCapacityIconSize(): Int = getIconHeightRatio()

/** The aux battery tile's icon size (AuxBatteryWidgetContent): the icon height of [getIconHeightRatio]. */
@Composable
fun iconSize(): Int = getIconHeightRatio()
