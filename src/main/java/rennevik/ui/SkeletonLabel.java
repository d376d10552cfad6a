/*
 * Shows the state's options icon value as plain text inside the card's bottom LoadingSkeleton. The
 * resource is turned into a String using the Android context read from LocalContext. The text is
 * drawn in the cardTertiary colour with the subtitle2 style.
 */
package rennevik.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ColorResourcesKt;
import app.ui.util.ResourceResolverKt;

import app.resources.ThemeColors;

final class SkeletonLabel extends Lambda implements Function4 {
    /**
     * State value from CardContent; a newer label needs a new SkeletonLabel.
     */
    final RenneVikModel.RenneVikUiState $uiState;

    SkeletonLabel(RenneVikModel.RenneVikUiState renneVikUiState) {
        super(4);
        this.$uiState = renneVikUiState;
    }

    public final void invoke(BoxScope $this$LoadingSkeleton, Modifier it, Composer $composer, int it2) {
        Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(it, "it");
        // The modifier argument is never checked for changes. The body skips only when the masked
        // flags equal 128; for example, it2 = 128 skips and it2 = 129 runs.
        if ((it2 & 0x281) == 128 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(412370954, it2, -1, "com.ixtatia.mbac.ui.widget.vehicle.RenneVikMWidget.<anonymous>.<anonymous>.<anonymous> (RenneVikMWidget.kt:111)");
        }
        // Reading LocalContext through consume makes this lambda recompose when the composition's
        // context value changes.
        String valueString = ResourceResolverKt.resolveResource(this.$uiState.getOptionsIcon(), $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle2();
        // Only the text, colour and style are supplied; the remaining arguments are passed as
        // zero, false or null.
        bridge.UiBridges.Text(valueString, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardTertiary(), $composer, 8), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                $composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((BoxScope) o, (Modifier) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
