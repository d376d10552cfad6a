/*
 * Builds the activity's root screen: a full-size Surface with the scaffold content, followed by
 * three animated overlays whose visibility follows Boolean state flows on the activity. Four
 * remembered states are created here and handed down to the content classes. A launched effect
 * keyed on the route controller runs PersistDeviceCoroutine.
 */
package com.ixtatia.mbac

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.animation.AnimatedVisibility
import androidx.navigation.NavHostController
import app.resources.ResourceKeys
import app.resources.StringResource

// Accessors for the remembered states, used by the nested content lambdas.
private fun storeValue(sink: MutableState<DetailItem?>, value: DetailItem?) {
    sink.value = value
}

/**
 * Reading value inside a composition subscribes the caller, so a later writeRoute on the same
 * state recomposes it.
 */
fun getRoute(source: MutableState<StringResource?>) = source.value

fun isFlagSet(source: MutableState<Boolean>) = source.value

fun writeFlag(target: MutableState<Boolean>, flag: Boolean) {
    target.value = flag
}

fun writeRoute(target: MutableState<StringResource?>, route: StringResource?) {
    target.value = route
}

fun readFloat(source: MutableState<Float?>) = source.value

fun writeFloat(target: MutableState<Float?>, value: Float?) {
    target.value = value
}

fun readState(source: MutableState<DetailItem?>) = source.value

/**
 * Delegates to storeValue instead of assigning directly, and both set the same value.
 */
fun writeState(target: MutableState<DetailItem?>, value: DetailItem?) =
    storeValue(target, value)

@Composable
internal fun SetupContentComposable(activity: MainActivity, routeController: NavHostController) {
    // Unlike the other nullable states, this one starts at a non-null resource key, so readers see
    // a value before any route is written.
    val nextTarget = remember { mutableStateOf<StringResource?>(ResourceKeys.instance.empty) }
    // Starts null. Because remember keeps each of these states across recompositions, writes made
    // to them survive redraws.
    val monitorHandle = remember { mutableStateOf<Float?>(null) }
    // The same state object goes to both the main content and the detail screen, so a value one
    // stores is what the other reads.
    val resolvedRoute = remember { mutableStateOf<DetailItem?>(null) }
    val initialLocale = remember { mutableStateOf(true) }
    // Holds the current value of the welcome state flow. Collection pauses while the lifecycle is
    // below STARTED, and each new value recomposes this function.
    val thisViewModel = activity.welcomeViewModel.state.collectAsStateWithLifecycle().value

    Surface(modifier = Modifier.fillMaxSize()) {
        TopBarContent(
            initialLocale,
            thisViewModel,
            activity,
            nextTarget,
            monitorHandle,
            routeController,
            resolvedRoute
        ).renderScaffold()
    }
    // Each overlay follows the latest Boolean from its flow, and a flip animates the content in or
    // out instead of removing it at once.
    AnimatedVisibility(activity.bluetoothPermissionState.collectAsStateWithLifecycle().value) {
        TransitionContent(activity, resolvedRoute).renderDetailOpening(this)
    }
    AnimatedVisibility(activity.welcomeState.collectAsStateWithLifecycle().value) {
        DeviceScreenContent(activity).renderDeviceSheet(this)
    }
    AnimatedVisibility(activity.dashboardState.collectAsStateWithLifecycle().value) {
        DetailTransitionContent(thisViewModel, activity).renderSettings(this)
    }
    // Keyed on the controller, so the navigator is attached once per controller, not on every
    // recomposition.
    LaunchedEffect(routeController) {
        // The effect is cancelled and restarted if routeController changes, and cancelled when
        // this composable leaves the composition.
        PersistDeviceCoroutine(activity, routeController).invoke(this)
    }
}
