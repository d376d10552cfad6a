/*
 * Renders the time profile detail screen for a heating time profile built by
 * HeatingTimeProfileFactory.createDefault$default with the kill-switch defaults.
 * TimeProfileDetailSingletons.lambda5 holds the shared INSTANCE under key -445252586, and that
 * class has no getter for it.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.widget.model.KillSwitchDefaults;

final class TimeProfileHeatingLambda extends Lambda implements Function2<Composer, Integer, Unit> {

    public static final TimeProfileHeatingLambda INSTANCE = new TimeProfileHeatingLambda();

    TimeProfileHeatingLambda() {
        super(2);
    }

    public final void renderHeating(Composer $composer, int $changed) {
        // Skipping needs ($changed & 11) == 2, which rules out a set force bit 0, and the composer
        // must also report that it may skip.
        if (($changed & 11) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-445252586, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$TimeProfileDetailScreenKt.lambda-5.<anonymous> (TimeProfileDetailScreen.kt:421)");
        }
        // A fresh default profile is built on every run, because nothing is remembered between
        // recompositions.
        TimeProfileDetailScreenKt.showTimeProfileDetail(HeatingTimeProfileFactory.createDefault$default(KillSwitchDefaults.INSTANCE, false, false, Boolean.FALSE, null, 9, null), null, $composer, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unboxes the flags, delegates to renderHeating and always returns Unit.
        renderHeating(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
