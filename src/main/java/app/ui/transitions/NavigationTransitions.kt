/*
 * Supplies the enter and exit animations the navigation host runs between back-stack entries. Each
 * function returns a new lambda with the transition scope as its receiver, so slideIntoContainer
 * and slideOutOfContainer can measure against the container. Pushed screens slide toward Start
 * when moving forward and toward End when popping back. Dialogs slide vertically by their full
 * height.
 */
package app.ui.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

/**
 * The transitions of the three kinds of destination (NavGraphBuilderExtKt.registerDestination):
 * pushed screens slide in from the end and back out to it, dialogs rise from the bottom and sink
 * back, fade-out destinations fade away.
 */
object NavigationTransitions {
    fun screenEnter(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) }

    fun screenExit(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) }

    fun screenPopEnter(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) }

    fun screenPopExit(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) }

    /**
     * height -> height starts the content one full height below its final place, so an 800 px tall
     * dialog starts 800 px down.
     */
    fun dialogEnter(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { slideInVertically { height -> height } }

    fun dialogExit(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { fadeOut() }

    fun dialogPopEnter(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { fadeIn() }

    /**
     * Popping slides the dialog down by its full height, the reverse of dialogEnter.
     */
    fun dialogPopExit(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { slideOutVertically { height -> height } }

    /**
     * The same fade as dialogExit, used for destinations that only fade away.
     */
    fun fadeOutExit(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { fadeOut() }
}
