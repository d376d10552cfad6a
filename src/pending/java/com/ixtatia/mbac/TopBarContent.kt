package com.ixtatia.mbac

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import c0.d

import ui.component.AppBackground

import app.ui.state.WidgetUpdateListener

class TopBarContent(
    private val flagState: MutableState<Boolean>,
    private val uiState: WidgetUpdateListener.UiState,
    private val activity: MainActivity,
    private val titleState: MutableState<String?>,
    private val floatState: MutableState<Float?>,
    private val navController: NavHostController,
    private val actionState: MutableState<DetailItem?>
) {
    @Composable
    fun renderScaffold() {
        // AppBackground is emitted before the Scaffold, so the Scaffold is drawn over it.
        AppBackground()

        // The top bar and the content receive the same state objects, so title, float and flag
        // changes made by a screen reach the bar.
        Scaffold(
            contentWindowInsets = WindowInsets.d,
            topBar = {
                ContentSetupLambda(flagState, uiState, activity, titleState, floatState).composeContent()
            },
            backgroundColor = Color.e,
            content = { paddingValues ->
                ScaffoldContent(navController, activity, titleState, floatState, actionState, flagState)
                    .renderTransition(paddingValues)
            }
        )
    }
}
