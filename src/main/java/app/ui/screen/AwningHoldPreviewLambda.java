/*
 * Previews the Awning detail screen. It draws the app background, then the screen for a widget
 * that AwningFactoryKt.create builds from KillSwitchDefaults.instance, false and PressMode.Hold.
 * It differs from AwningTriggerPreviewLambda only in the press mode and key, and
 * AwningDetailComposables wraps INSTANCE under that key.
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

final class AwningHoldPreviewLambda extends Lambda implements Function2 {
    public static final AwningHoldPreviewLambda INSTANCE = new AwningHoldPreviewLambda();

    // Preview: the Awning screen with PressMode.Hold.
    AwningHoldPreviewLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // The mask 11 keeps bits 0, 1 and 3, so only a masked value of 2 skips. For example,
        // $changed 3 gives 3 and draws.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(554320643, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$AwningDetailScreenKt.lambda-6.<anonymous> (AwningDetailScreen.kt:123)");
            }

            // AppBackground gets null with $default 1, so its first parameter takes its default.
            AppBackgroundKt.AppBackground(
                    null,
                    $composer,
                    0,
                    1
            );
            KillSwitchDefaults killSwitchDefaults = KillSwitchDefaults.instance;
            boolean disabled = false;
            PressMode pressMode = PressMode.Hold;

            // The null second argument, flagged by $default 2, lets AwningDetailScreen use its own
            // default, the same bit SunRoofDetailScreen checks for onClose.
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
