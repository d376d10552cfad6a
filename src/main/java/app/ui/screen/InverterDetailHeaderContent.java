/*
 * Draws the inverter title as the content of a widget header, in the theme's card-primary colour
 * and the typography's h5 style. InverterDetailSingletons wraps the shared instance under the same
 * key this body passes to the trace call, so the two must be changed together. Compose enters
 * through invoke, which casts the scope and composer, unboxes the change mask and calls
 * renderHeader.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import ui.component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.MaterialTheme;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

final class InverterDetailHeaderContent extends Lambda implements Function3 {

    public static final InverterDetailHeaderContent instance = new InverterDetailHeaderContent();

    InverterDetailHeaderContent() { super(3); }

    public final void renderHeader(RowScope scope, Composer composer, int changed) {
        // A null scope throws before any trace or composer work begins.
        Intrinsics.checkNotNullParameter(scope, "$this$WidgetHeader");
        // changed = 16 masks to 16 and may skip; changed = 64 masks to 64 and is always drawn.
        if ((changed & 0x51) == 16 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(607095807, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$InverterDetailScreenKt.lambda-1.<anonymous> (InverterDetailScreen.kt:45)");
        }
        StringResource title = ResourceKeys.INSTANCE.getInverter();
        // The style comes from the theme at render time, so this text follows a theme change on
        // recomposition.
        TextStyle headerStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
        TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, headerStyle, null, composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderHeader((RowScope) scope, (Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
