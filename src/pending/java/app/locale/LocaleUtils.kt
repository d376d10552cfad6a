package app.locale

import androidx.compose.ui.text.intl.AndroidLocale
import java.util.Locale

object LocaleUtils {
  fun toJavaLocale(locale: androidx.compose.ui.text.intl.Locale): Locale {
    // The cast throws ClassCastException unless the platform locale is an AndroidLocale.
    return (locale.platformLocale as AndroidLocale).javaLocale
  }
}
