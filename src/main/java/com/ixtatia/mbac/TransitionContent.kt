/*
 * Composes the detail view by passing the current DetailItem, read through readState, and a fresh
 * ToggleFlagAction to the activity's renderDetailContent.
 */
package com.ixtatia.mbac

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class TransitionContent(
    private val activity: MainActivity,
    private val flagState: MutableState<DetailItem?>
) {
    @Composable
    fun renderDetailOpening(scope: AnimatedVisibilityScope) {
        activity.renderDetailContent(
            readState(flagState),
            ToggleFlagAction(activity)
        )
    }
}
