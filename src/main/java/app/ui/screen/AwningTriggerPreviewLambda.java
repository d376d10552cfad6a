/*
 * Previews the Awning detail screen with PressMode.Trigger. It emits the app background and then
 * the screen for a widget made by AwningFactoryKt.create from KillSwitchDefaults.instance and
 * false. Apart from the press mode and key, this matches AwningHoldPreviewLambda, and
 * AwningDetailComposables wraps INSTANCE under the key used for traceEventStart.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningFactoryKt;
import app.widget.model.KillSwitchDefaults;
import app.widget.model.PressMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.component.AppBackgroundKt;

final class AwningTriggerPreviewLambda extends Lambda implements Function2 {
    public static final AwningTriggerPreviewLambda INSTANCE = new AwningTriggerPreviewLambda();

    // Preview: the Awning screen with PressMode.Trigger.
    AwningTriggerPreviewLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // With $changed 2, 2 & 11 is 2, and a skipping composer leaves the preview as it was. A
        // $changed of 0 or 3 draws it.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1691163476, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$AwningDetailScreenKt.lambda-5.<anonymous> (AwningDetailScreen.kt:111)");
            }

            // The background and the screen are emitted as siblings, in the order written.
            AppBackgroundKt.AppBackground(
                    null,
                    $composer,
                    0,
                    1
            );
            KillSwitchDefaults killSwitchDefaults = KillSwitchDefaults.instance;
            boolean disabled = false;
            PressMode pressMode = PressMode.Trigger;

            // create is called inline and not remembered, so the widget is rebuilt on each pass
            // that is not skipped.
            AwningDetailScreenKt.AwningDetailScreen(
                    AwningFactoryKt.create(
                            killSwitchDefaults,
                            disabled,
                            pressMode
                    ),
                    null,
                    $composer,
                    8,
                    2
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
