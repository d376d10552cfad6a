/*
 * Draws the app's background image, stretched over all the space the caller allows. AppBackground
 * uses Modifier.Companion when the defaults bit says no modifier was given. It then fills the
 * maximum size and draws the image with FillBounds scaling, which ignores the aspect ratio. It
 * ends by registering a restart lambda that calls it again with the resolved modifier.
 */
package ui.component;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import app.resources.IconResources;
import app.ui.image.ResExtKt;
import app.ui.util.ImageResourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public abstract class AppBackgroundKt {
    public static final void AppBackground(Modifier modifier, Composer composer, final int changed, final int defaults) {
        Composer composer2 = composer.startRestartGroup(-1222959104);
        int modifierDefault = defaults & 1;
        int dirty;
        // Bit 0 of defaults means the caller omitted the modifier. The slot is then marked 6,
        // which still masks to 2 in the skip test below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0xb keeps bit 0 and the 2 and 8 bits of the modifier slot. A result of exactly
        // 2 means the modifier is reported unchanged and bit 0 is clear.
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1222959104, dirty, -1, "com.example.app.ui.component.AppBackground (AppBackground.kt:15)");
            }
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            ContentScale contentScale = ContentScale.Companion.getFillBounds();
            // The defaults mask 104 sets bits 3, 5 and 6, so alignment, alpha and color filter
            // take Image's defaults. The fill modifier and the FillBounds scale are used as given.
            ImageKt.Image(ImageResourceKt.painterResource(ResExtKt.backgroundImage(IconResources.INSTANCE, composer2, 8), composer2, 8), "app_background", fillModifier, null, contentScale, 0.0F, null, composer2, 24632,
                    104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // This captures the resolved modifier. defaults is passed back unchanged, so a
            // defaulted modifier is substituted again on restart.
            final Modifier modifier2 = modifier;
            final class AppBackgroundRestart extends Lambda implements Function2 {
                AppBackgroundRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int i) {
                    AppBackgroundKt.AppBackground(modifier2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AppBackgroundRestart());
        }
    }
}
