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
import components.DialogHost
import components.MessageBanner
import resources.ResourceKey
import app.resources.ResourceKeys
import routing.RouteController
import style.MessageStyle

// Accessors for the remembered states, used by the nested content lambdas.
private fun storeValue(sink: MutableState<DetailItem?>, value: DetailItem?) {
    sink.value = value
}

/**
 * Reading value inside a composable subscribes that scope to later writes.
 */
fun getRoute(source: MutableState<ResourceKey?>) = source.value

fun isFlagSet(source: MutableState<Boolean>) = source.value

fun writeFlag(target: MutableState<Boolean>, flag: Boolean) {
    target.value = flag
}

fun writeRoute(target: MutableState<ResourceKey?>, route: ResourceKey?) {
    target.value = route
}

fun readFloat(source: MutableState<Float?>) = source.value

fun writeFloat(target: MutableState<Float?>, value: Float?) {
    target.value = value
}

fun readState(source: MutableState<DetailItem?>) = source.value

fun writeState(target: MutableState<DetailItem?>, value: DetailItem?) =
    storeValue(target, value)

@Composable
internal fun SetupContentComposable(activity: MainActivity, routeController: RouteController) {
    // remember keeps these states across recompositions only; they reset when this composable
    // leaves composition or the activity is recreated.
    val nextTarget = remember { mutableStateOf<ResourceKey?>(ResourceKeys.empty) }
    val monitorHandle = remember { mutableStateOf<Float?>(null) }
    // The same state object goes to both the main content and DetailDialog, so a value one stores
    // is what the other reads.
    val resolvedRoute = remember { mutableStateOf<DetailItem?>(null) }
    val initialLocale = remember { mutableStateOf(true) }
    // Collects only while the lifecycle is at least STARTED; each new state recomposes this
    // function.
    val thisViewModel = activity.splashViewModel.uiState.collectAsStateWithLifecycle().value

    Surface(modifier = Modifier.fillMaxSize()) {
        MainSurfaceContent(
            initialLocale,
            thisViewModel,
            activity,
            nextTarget,
            monitorHandle,
            routeController,
            resolvedRoute
        )
    }
    DialogHost(activity.isDetailDialogShown.collectAsStateWithLifecycle().value) {
        DetailDialog(activity, resolvedRoute)
    }
    DialogHost(activity.isInfoDialogShown.collectAsStateWithLifecycle().value) {
        InfoDialog(activity)
    }
    DialogHost(activity.isStatusDialogShown.collectAsStateWithLifecycle().value) {
        StatusDialog(thisViewModel, activity)
    }
    MessageBanner(
        activity.pairingViewModel.state.collectAsStateWithLifecycle().value.message,
        MessageStyle.Default
    )
    // Keyed on Unit, so navigation starts once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        activity.startNavigation(routeController)
    }
}
