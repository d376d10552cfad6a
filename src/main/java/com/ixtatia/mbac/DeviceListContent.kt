/*
 * Composes one navigation destination by calling the activity's renderContent with the screen's
 * category and five callbacks. Each callback is bound to a holder: the title, the float value, the
 * permission toggle, the detail action and the Boolean flag. NavHostContent passes the same state
 * objects for every screen, so all destinations write into the same holders.
 */
package com.ixtatia.mbac

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.resources.StringResource
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import app.screen.Screen

class DeviceListContent(
    private val activity: MainActivity,
    private val screen: Screen,
    private val titleState: MutableState<StringResource?>,
    private val floatState: MutableState<Float?>,
    private val actionState: MutableState<DetailItem?>,
    private val flagState: MutableState<Boolean>
) {
    @Composable
    fun renderContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The toggle handler is created anew on each composition; the others are remembered.
        activity.renderContent(
            screen.category,
            remember { TitleUpdateFunction(titleState) },
            remember { FloatValueHandler(floatState) },
            BooleanToggleHandler(activity),
            remember { ActionHandler(actionState) },
            remember { BooleanFlagHandler(flagState) }
        )
    }
}
