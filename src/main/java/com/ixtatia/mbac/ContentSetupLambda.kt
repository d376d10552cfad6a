package com.ixtatia.mbac

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.resources.StringResource
import app.ui.state.WidgetUpdateListener
import topbar.TopBar

/**
 * Draws the top bar from the route, corner and flag holders plus the message list state.
 */
internal class ContentSetupLambda(
    private val flagState: MutableState<Boolean>,
    private val startDestination: WidgetUpdateListener.UiState,
    private val activity: MainActivity,
    private val routeState: MutableState<StringResource?>,
    private val cornerState: MutableState<Float?>
) {

    @Composable
    fun composeContent() {
        // A false flag means no top bar is drawn.
        if (!isFlagSet(this.flagState)) {
            return
        }
        // Box layout holding the top bar
        Box(Modifier.statusBarsPadding()) {
            // Route and corner are read fresh each run, so a title written into the same holder
            // shows on the next run. The last three callbacks open the information screen and set
            // the welcome and dashboard states to true.
            TopBar(
                getRoute(this@ContentSetupLambda.routeState), null,
                readFloat(this@ContentSetupLambda.cornerState),
                this@ContentSetupLambda.startDestination.isVisible, this@ContentSetupLambda.startDestination.hasUnacknowledgedMessages,
                ShowInformationFunction(this@ContentSetupLambda.activity), WaitUntilTrueFirst(this@ContentSetupLambda.activity),
                WaitUntilTrueSecond(this@ContentSetupLambda.activity)
            )
        }
    }
}
