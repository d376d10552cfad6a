package app.ui.util

// The resource helpers of this package for Kotlin callers: the Java ones (ColorResourcesKt,
// ImageResourceKt, SourceKt) are static methods with the composer passed by hand.

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.resources.ColorRole
import app.resources.ColorToken
import app.resources.FormattedResource
import app.screen.Screen

/** The colour of a theme token, as ColorResourcesKt.colorResource resolves it. */
@Composable
fun colorResource(token: ColorToken): Color = Color(ColorResourcesKt.resolveColorInt(token, LocalContext.current))

/** The drawable of an icon role, as ImageResourceKt.painterResource resolves it. */
@Composable
fun painterResource(imageResource: ColorRole): Painter = ImageResourceKt.painterResource(imageResource, currentComposer, 0)

/** The screen of the current back-stack entry, or null. */
fun toSourceOrNull(host: NavHostController): Screen? = SourceKt.toSourceOrNull(host)

/** colorResource under the name and parameter the app-settings screen calls it by (`ColorResource(key = ..)`). */
@Composable
fun ColorResource(key: ColorToken): Color = colorResource(key)

/** painterResource under the name and parameter the app-settings screen calls it by (`ImageResource(..)`). */
@Composable
fun ImageResource(key: ColorRole): Painter = painterResource(key)

/** The text of a resource with its arguments (ResourceResolverKt.resolveResource). */
fun resolveResource(resource: FormattedResource, context: Context): String = ResourceResolverKt.resolveResource(resource, context)

/** The app-version line of the settings screen: its version resource resolved like any other. */
fun resolveVersionText(version: FormattedResource, context: Context): String = ResourceResolverKt.resolveResource(version, context)
