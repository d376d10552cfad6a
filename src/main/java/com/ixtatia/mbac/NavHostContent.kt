/*
 * Builds the navigation graph: for each Screen entry it registers a destination whose content is a
 * DeviceListContent bound to that screen and the shared states. It then hands the same builder to
 * the activity's startNavigation. ScaffoldContent passes an instance as the NavHost builder, so
 * this runs when NavHost creates its graph.
 */
package com.ixtatia.mbac

import androidx.compose.runtime.MutableState
import app.resources.StringResource
import androidx.navigation.NavGraphBuilder

import app.screen.Screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavGraphBuilderExtKt.registerDestination

class NavHostContent(
    private val activity: MainActivity,
    private val titleState: MutableState<StringResource?>,
    private val floatState: MutableState<Float?>,
    private val actionState: MutableState<DetailItem?>,
    private val flagState: MutableState<Boolean>
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        // Destinations are registered in the declaration order of Screen.entries.
        Screen.entries.forEach { screen ->
            val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
                DeviceListContent(activity, screen, titleState, floatState, actionState, flagState)
                    .renderContent(this, entry)
            }
            // A composable lambda is a Function4 (scope, entry, composer, changed) at run time;
            // Class.cast hands it over without Kotlin's arity check.
            registerDestination(navHost, screen, Function4::class.java.cast(content))
        }

        // Runs only after every Screen is registered and uses the same builder, so anything it
        // adds joins the same graph.
        activity.startNavigation(navHost)
    }
}
