/*
 * Passes a token, the composer and the change mask straight to colorResource, so it must run
 * during composition; the color comes back as its packed long.
 */
package resolvers;

import androidx.compose.runtime.Composer;

import app.resources.ColorToken;
import app.ui.util.ColorResourcesKt;

/** Name another version used for ColorResourcesKt.colorResource (token to Compose color). */
public final class ColorRoleKt {
    private ColorRoleKt() {
    }

    public static final long toColor(ColorToken token, Composer composer, int changed) {
        return ColorResourcesKt.colorResource(token, composer, changed);
    }
}
