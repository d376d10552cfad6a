/*
 * Draws the card. It collects the model's state, wraps the card body in a CardContent lambda, and
 * registers a restart lambda so the function can run again on its own.
 */
package rennevik.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import ui.component.SimpleCardKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RenneVikWidget {
    public static final void renderRenneVikWidget(RenneVikModel widget, Function1 openDetailScreen, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");
        // Opens a restart group; the matching endRestartGroup below runs on every path.
        Composer restartComposer = composer.startRestartGroup(-1629902859);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1629902859, i, -1, "com.ixtatia.mbac.ui.widget.vehicle.RenneVikMWidget (RenneVikMWidget.kt:46)");
        }
        // collectAsState subscribes to widget.getState(), so a new state value invalidates this
        // group and the body runs again with that value.
        RenneVikModel.RenneVikUiState uiState = (RenneVikModel.RenneVikUiState) SnapshotStateKt.collectAsState(widget.getState(), null, restartComposer, 8, 1).getValue();
        SimpleCardKt.SimpleCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ComposableLambdaKt.composableLambda(restartComposer, -1814294788, true, new CardContent(openDetailScreen, widget, uiState)), restartComposer, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means nothing here can be restarted, so no restart lambda is set.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeRenneVikWidget(widget, openDetailScreen, i));
        }
    }
}
