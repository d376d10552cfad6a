/*
 * titleText and labelText forward every argument, the composer and both masks included, unchanged
 * to TextKt. They differ only in the text type: a String goes to Text, and a StringResource goes
 * to StringResourceText. color carries a packed Color value as a long.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.resources.StringResource;

/**
 * The sound system's text helpers: a slider's title (a string, {@link TextKt#Text}) and a sound focus
 * button's label (a string resource, {@link TextKt#StringResourceText}), same arguments and masks.
 */
public final class TextComponents {
   private TextComponents() {
   }

   public static void titleText(String text, Modifier modifier, long color, int maxLines, TextStyle style, TextAlign textAlign, Composer composer, int changed, int defaults) {
      TextKt.Text(text, modifier, color, maxLines, style, textAlign, composer, changed, defaults);
   }

   public static void labelText(StringResource text, Modifier modifier, long color, int maxLines, TextStyle style, TextAlign textAlign, Composer composer, int changed, int defaults) {
      TextKt.StringResourceText(text, modifier, color, maxLines, style, textAlign, composer, changed, defaults);
   }
}
