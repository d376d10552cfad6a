package app.ui.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

/**
 * Shows [content] while [visible] holds: it fades in when it comes and fades out when it goes, each
 * over [durationMillis] (written from its callers: the pop-up roof's warnings fade in over the detail
 * screen and their content runs in an AnimatedVisibilityScope). The content returns Any? so that
 * javac takes the Function3 of ComposableLambdaKt.composableLambda(..) for it.
 */
@Composable
fun FadeInOutTransition(visible: Boolean, durationMillis: Int, content: @Composable AnimatedVisibilityScope.() -> Any?) =
    AnimatedVisibility(visible = visible, enter = fadeIn(tween(durationMillis)), exit = fadeOut(tween(durationMillis)), content = { content() })
