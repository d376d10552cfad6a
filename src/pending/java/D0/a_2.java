/*
 * Returns the modifier unchanged when f is exactly 1.0f; otherwise f is passed as the third float
 * of a graphics c_2.c call.
 */
package D0;

import androidx.compose.ui.Modifier;

public abstract class a_2 {
    public static final Modifier a(Modifier modifier, float f) {
        if (f == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.c_2.c(modifier, 0.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 0, 126971, null);
    }
}
