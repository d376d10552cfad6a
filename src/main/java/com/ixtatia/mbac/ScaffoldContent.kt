/*
 * Hosts the navigation graph inside the Scaffold body, padded by the insets the Scaffold supplies
 * so the content clears the top bar and system bars.
 */
package com.ixtatia.mbac

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.resources.StringResource
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

class ScaffoldContent(
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val titleState: MutableState<StringResource?>,
    private val floatState: MutableState<Float?>,
    private val actionState: MutableState<DetailItem?>,
    private val flagState: MutableState<Boolean>
) {
    @Composable
    fun renderTransition(paddingValues: PaddingValues) {
        // A new NavHostContent is built on each recomposition and carries the four shared states,
        // so every destination writes to the same holders TopBarContent hands on.
        NavHost(
            navController = navController,
            startDestination = "start",
            modifier = Modifier.padding(paddingValues),
            builder = NavHostContent(activity, titleState, floatState, actionState, flagState)
        )
    }
}
