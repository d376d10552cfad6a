/*
 * Composes the app's main frame: a background first, then a transparent Scaffold. Its top bar
 * comes from ContentSetupLambda and its body is the navigation host from ScaffoldContent. The
 * title, float and flag states go to both the bar and the body, so both work on the same holders.
 * actionState goes only to the body.
 */
package com.ixtatia.mbac

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.resources.StringResource
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.currentComposer

import ui.component.AppBackgroundKt

import app.ui.state.WidgetUpdateListener

class TopBarContent(
    private val flagState: MutableState<Boolean>,
    private val uiState: WidgetUpdateListener.UiState,
    private val activity: MainActivity,
    private val titleState: MutableState<StringResource?>,
    private val floatState: MutableState<Float?>,
    private val navController: NavHostController,
    private val actionState: MutableState<DetailItem?>
) {
    @Composable
    fun renderScaffold() {
        AppBackgroundKt.AppBackground(null, currentComposer, 0, 1)

        Scaffold(
            contentWindowInsets = WindowInsets.systemBars,
            topBar = {
                ContentSetupLambda(flagState, uiState, activity, titleState, floatState).composeContent()
            },
            backgroundColor = Color.Transparent,
            content = { paddingValues ->
                ScaffoldContent(navController, activity, titleState, floatState, actionState, flagState)
                    .renderTransition(paddingValues)
            }
        )
    }
}
