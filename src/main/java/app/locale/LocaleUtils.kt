package app.locale

import java.util.Locale

object LocaleUtils {
  fun toJavaLocale(locale: androidx.compose.ui.text.intl.Locale): Locale {
    // The platform locale of a Compose locale is the Java locale itself.
    return locale.platformLocale
  }
}
