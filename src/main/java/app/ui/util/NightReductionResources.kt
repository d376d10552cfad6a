package app.ui.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.resources.ColorToken
import app.resources.FormattedResource

/** The colour of a token ([colorResource]) in the night reduction's extension form. */
@Composable
fun ColorToken.colorResource(): Color = colorResource(this)

/** The text of a resource with its arguments filled in ([resolveResource]). */
fun FormattedResource.resolveComposite(context: Context): String = resolveResource(this, context)
