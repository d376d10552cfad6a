/*
 * Draws a detail cell's value string as centred subtitle1 text in the card-primary colour.
 * DetailCell creates one instance per composition with the current value and passes it to
 * LoadingSkeleton, which calls invoke with a box scope, a modifier, the composer and change flags.
 */
package ui.component;

import bridge.UiBridges;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetailCellValue extends Lambda implements Function4 {
    final String value;

    DetailCellValue(String text) {
        super(4);
        value = text;
    }

    public final void drawValue(BoxScope scope, Modifier modifier, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(scope, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the caller reports nothing about the modifier, the composer compares it itself and
        // records 32 if it changed, 16 if it did not.
        if ((flags & 112) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 144 and the composer is skipping.
        if ((flags & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(196492059, flags, -1, "com.ixtatia.mbac.ui.component.DetailCell.<anonymous>.<anonymous>.<anonymous> (DetailCell.kt:38)");
        }
        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
        long color = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8);
        TextAlign textAlign = UiBridges.TextAlignCenter();
        // Only the modifier's own bits, flags & 112, are passed on to Text.
        TextKt.Text(value, modifier, color, 0, style, textAlign, composer, flags & 112, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        drawValue((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
