/*
 * Draws the app background, then the sunroof detail screen for a widget built by
 * SunroofWidgetFactory.create from KillSwitchDefaults.instance. SunRoofComposables wraps this body
 * as textLambda under key 1109128659.
 */
package app.ui.screen;

import app.widget.model.KillSwitchDefaults;
import com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWidgetFactory;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.AppBackgroundKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SunRoofTextLambda extends Lambda implements Function2 {
    public static final SunRoofTextLambda INSTANCE = new SunRoofTextLambda();

    SunRoofTextLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // For example, i = 2 skips when composer.getSkipping() holds, while i = 10 gives 10 & 11 =
        // 10 and renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1109128659, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SunRoofDetailScreenKt.lambda-4.<anonymous> (SunRoofDetailScreen.kt:75)");
        }
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // SunroofWidgetFactory.create is called on every render that is not skipped. Mask 2
        // defaults the null second argument.
        SunRoofDetailScreenKt.SunRoofDetailScreen(SunroofWidgetFactory.create(KillSwitchDefaults.instance), null, composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
