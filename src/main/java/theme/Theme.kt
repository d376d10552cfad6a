/*
 * Wraps content in MaterialTheme with stock light or dark Material colours and one font family as
 * the default of every text style. Dark follows the system setting unless darkTheme is given. The
 * family pairs the regular font file with normal weight and the bold file with bold.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.ixtatia.mbac.ece.android.R

/**
 * The app's theme: Material colours for light or dark, and the app's text font (regular and bold
 * faces) as the default font of every text style. The components take their own colours from
 * ThemeColors; they read the typography from here.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colors = if (darkTheme) darkColors() else lightColors(),
        typography = Typography(
            defaultFontFamily = FontFamily(
                Font(R.font.regular_font, FontWeight.Normal),
                Font(R.font.bold_font, FontWeight.Bold),
            )
        ),
        content = content,
    )
}
