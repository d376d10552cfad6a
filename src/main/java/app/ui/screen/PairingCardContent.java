/*
 * Draws the HMI pairing title as one text inside a card's row slot, using the theme's card-primary
 * colour and the typography's h3 style, the same layout as the file-transfer card title.
 * PairingScreenSingletons wraps the shared instance under the key that this body passes to the
 * trace call, so both numbers must change together. invoke casts the scope and composer, unboxes
 * the change mask and calls renderCard.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import ui.component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;

final class PairingCardContent extends Lambda implements Function3 {

    public static final PairingCardContent instance = new PairingCardContent();

    PairingCardContent() { super(3); }

    public final void renderCard(RowScope scope, Composer composer, int changed) {
        // A null scope throws before any composer call is made.
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // changed = 16 gives 16 and may skip; changed = 80 gives 80 and always draws the title.
        if ((changed & 0x51) == 16 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1398260413, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$EnableHMIPairingScreenKt.lambda-1.<anonymous> (EnableHMIPairingScreen.kt:35)");
        }
        StringResource title = ResourceKeys.INSTANCE.getEnableHmiPairingTitle();
        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH3();
        // The colour is resolved through the composer, so it is read again on each render.
        TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, titleStyle, null, composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderCard((RowScope) scope, (Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
