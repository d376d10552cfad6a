/*
 * Routes screen requests to a navigation controller, or queues them until one is attached. With no
 * controller, shown screens are kept in order in a list and the last requested root in a single
 * slot. setNavController replays both: the root first, then the list. Back and replace steps
 * report the screen being left through the constructor callback.
 */
package app.navigation2

import androidx.navigation.NavHostController
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.screen.Screen
import app.screen.ScreenNavigator
import app.ui.util.toSourceOrNull
import logging.Logs

class AndroidNavigator(private val onDismissedNavigationRoute: (Screen) -> Unit) : ScreenNavigator {

    private var navController: NavHostController? = null
    /**
     * Replayed in insertion order, so the queued screens end up stacked in the order they were
     * requested.
     */
    private val pendingRoutes: MutableList<Screen> = ArrayList()
    /**
     * Holds only one root; a second hideScreen before a controller attaches overwrites the first.
     */
    private var pendingRoute: Screen? = null

    override fun showScreen(navigationRoute: Screen) {
        if (navController == null) {
            Logs.info(TAG, "add route to pending $navigationRoute")
            pendingRoutes += navigationRoute
        } else {
            Logs.info(TAG, "show $navigationRoute")
            val navigation = navController?.let { toSourceOrNull(it) }
            // The check is by reference, so asking for the screen already shown does nothing.
            // Otherwise the current screen stays below the new one, or is popped too when it is
            // modal.
            if (navigation !== navigationRoute) {
                navController?.navigate(navigationRoute.key) {
                    // With no current screen, the navigation happens without popping anything.
                    val currentRoute = navigation ?: return@navigate
                    popUpTo(currentRoute.key) { inclusive = currentRoute.isModal }
                }
            }
        }
    }

    override fun hideScreen(navigationRoute: Screen) {
        Logs.info(TAG, "setRoot: $navigationRoute --> $navController")
        if (navController == null) {
            pendingRoute = navigationRoute
        } else {
            // Clears everything above the "start" destination, keeping that destination, so the
            // new root sits directly on it.
            navController?.popBackStack("start", false)
            navController?.navigate(navigationRoute.key)
        }
    }

    override fun replaceScreen(navigationRoute: Screen) {
        if (navController == null) {
            Logs.info(TAG, "remove route from pending navigation routes ($navigationRoute)")
            // Removes the first equal entry from the queue; if none matches, the queue is
            // unchanged.
            pendingRoutes -= navigationRoute
        } else {
            Logs.info(TAG, "backTo: $navigationRoute")
            val navigation = navController?.let { toSourceOrNull(it) }
            if (navigation !== navigationRoute) {
                val currentRoute = navController?.let { toSourceOrNull(it) }
                // The screen being left is reported before the pop, and only when it differs from
                // the target.
                if (currentRoute != null) {
                    onDismissedNavigationRoute(currentRoute)
                }

                navController?.popBackStack(navigationRoute.key, false)
            }
        }
    }

    // Opens the system settings page of this application
    override fun clearScreens() {
        // Returns silently when no controller is attached.
        val context = navController?.context ?: return
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    fun setNavController(controller: NavHostController?) {
        navController = controller
        if (controller == null) return
        // Queued screens are replayed; a pending root goes first so they
        // land on top of it.
        pendingRoute?.let { hideScreen(it) }
        pendingRoute = null
        pendingRoutes.forEach { showScreen(it) }
        pendingRoutes.clear()
    }

    fun navigateBack() {
        if (navController == null) {
            Logs.info(TAG, "remove last route from pending navigation routes")
            // Expects at least one queued screen; when the queue is empty, lastIndex is -1 and
            // removeAt throws.
            pendingRoutes.removeAt(pendingRoutes.lastIndex)
        } else {
            Logs.info(TAG, "systemBackPressed")
            navController?.let { controller ->
                val route = toSourceOrNull(controller) ?: return
                onDismissedNavigationRoute(route)
                // Top-level screens send the whole task to the background instead of popping.
                // Screens that are neither top-level nor navigable are still reported, but stay in
                // place.
                if (route.isTopLevel) {
                    (navController?.context as Activity).moveTaskToBack(false)
                } else if (route.isNavigable) {
                    navController?.navigateUp()
                }
            }
        }
    }

    companion object {

        private const val TAG = "AndroidNavigation"
    }
}
