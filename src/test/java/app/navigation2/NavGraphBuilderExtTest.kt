/*
 * Registers every Screen entry as a destination through registerDestination inside a real NavHost.
 * It then navigates to each screen's key and checks that its content text appears. The nav
 * controller is captured during composition so the test can navigate from outside. The start
 * destination is an empty composable, so no screen's text is shown before the first navigation.
 */
package app.navigation2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation2.NavGraphBuilderExtKt.registerDestination
import app.screen.Screen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavGraphBuilderExtTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun everyScreenIsADestinationUnderItsKeyThatShowsItsContent() {
        // Assigned during composition; runOnIdle waits for the composition to settle before
        // navigate uses it.
        lateinit var navController: NavHostController
        // ComponentActivity is not in the app manifest, so it is built directly rather than launched.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "start") {
                composable("start") {}
                // As NavHostContent registers them: a composable lambda handed over as Function4.
                Screen.entries.forEach { screen ->
                    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { Text("shown ${screen.key}") }
                    // The cast checks at run time that the lambda is a Function4, the type
                    // registerDestination takes.
                    registerDestination(this, screen, Function4::class.java.cast(content))
                }
            }
        }
        Screen.entries.forEach { screen ->
            compose.runOnIdle { navController.navigate(screen.key) }
            compose.onNodeWithText("shown ${screen.key}").assertExists()
        }
    }
}
