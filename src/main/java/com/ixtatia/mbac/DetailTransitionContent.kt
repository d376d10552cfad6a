/*
 * Renders MessagesDetailScreen for the given UiState, wiring its callback to a fresh
 * ClearFlagAction so the screen can set dashboardState back to false.
 */
package com.ixtatia.mbac

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import app.ui.screen.MessagesDetailScreen

import app.ui.state.WidgetUpdateListener

class DetailTransitionContent(
    private val uiState: WidgetUpdateListener.UiState,
    private val activity: MainActivity
) {
    @Composable
    fun renderSettings(scope: AnimatedVisibilityScope) {
        MessagesDetailScreen(uiState, ClearFlagAction(activity)::clearFlag)
    }
}
