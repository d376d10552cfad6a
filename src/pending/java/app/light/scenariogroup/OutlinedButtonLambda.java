/*
 * Supplies an outlined button's row content as the cancel string. One shared instance is wrapped
 * in DalvoRioGroupDetailSingletons as lambda1 under key -1608767379, which is also the trace key
 * used here.
 */
package app.light.scenariogroup;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import components.TextKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceKeys;

final class OutlinedButtonLambda extends Lambda implements Function3 {
    public static final OutlinedButtonLambda INSTANCE = new OutlinedButtonLambda();

    OutlinedButtonLambda() {
        super(3);
    }

    public final void Content(RowScope OutlinedButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // When the masked flags equal 16 and the composer may skip, the cancel text from the last
        // pass is kept: i = 16 skips, while i = 17 runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1608767379, i, -1, "com.ixtatia.mbac.ui.widget.light.lightscenariogroup.ComposableSingletons$DalvoRioGroupDetailScreenKt.lambda-1.<anonymous> (DalvoRioGroupDetailScreen.kt:308)");
        }
        // 62 leaves every optional text argument at its default.
        TextKt.StringResourceText(ResourceKeys.instance.getCancel(), null, 0L, 0, null, null, composer, 8, 62);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
