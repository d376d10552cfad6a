/*
 * Holds two reusable composable lambdas for the kill-switch screens as static fields.
 * hintCardContent draws the kill-switch dialog description as body1 text in the card primary
 * colour inside a column receiver. detailScreenContent draws killSwitchWidgetDetailScreen for a
 * widget built by createKillSwitchWidget from KillSwitchDefaults.instance. Each lambda skips its
 * body when the composer reports nothing changed, and brackets its work with paired trace calls.
 */
package app.ui.vehiclestatus;

import app.resources.ResourceKeys;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.StringResourceKt;

import app.widget.model.KillSwitchDefaults;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScope;

import com.ixtatia.kmp.mbac.widget.status.killswitch.KillSwitchKtKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import ui.component.TextKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class KillSwitchComposables {
    public static final KillSwitchComposables instance = new KillSwitchComposables();

    /**
     * Created once when the class loads, so every caller shares the same lambda object; it runs
     * with a ColumnScope receiver and rejects a null one.
     */
    public static Function3 hintCardContent = ComposableLambdaKt.composableLambdaInstance(447407001, false, (Function3<ColumnScope, Composer, Integer, Unit>) (hintCardWithButtons, composer, i) -> {
        Intrinsics.checkNotNullParameter(hintCardWithButtons, "$this$HintCardWithButtons");
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(447407001, i, -1, "com.ixtatia.mbac.ui.widget.status.ComposableSingletons$KillSwitchWidgetDetailScreenKt.lambda-1.<anonymous> (KillSwitchWidgetDetailScreen.kt:133)");
        }
        String text = StringResourceKt.stringResource(ResourceKeys.instance.getKillSwitchDialogDesc(), composer, 8);
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
        TextKt.Text(text, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, textStyle, null, composer, 0, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    });

    public static Function2 detailScreenContent = ComposableLambdaKt.composableLambdaInstance(-1682123363, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1682123363, i, -1, "com.ixtatia.mbac.ui.widget.status.ComposableSingletons$KillSwitchWidgetDetailScreenKt.lambda-2.<anonymous> (KillSwitchWidgetDetailScreen.kt:148)");
        }
        // The widget is built fresh from KillSwitchDefaults.instance on each run of this body.
        KillSwitchWidgetDetailScreenKt.killSwitchWidgetDetailScreen(KillSwitchKtKt.createKillSwitchWidget(KillSwitchDefaults.instance), null, composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Returns the shared static field, so each caller receives the same lambda instance.
     */
    public final Function3 getHintCardContent() {
        return hintCardContent;
    }
}
