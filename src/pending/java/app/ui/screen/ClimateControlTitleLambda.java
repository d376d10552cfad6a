/*
 * Renders the climate control options detail screen with a widget built by
 * ClimateControlFactory.createDefault from KillSwitchDefaults.INSTANCE. It passes null in the
 * first and third arguments. A check on ($dirty & 0xB) == 2 and composer.w() decides whether the
 * screen is emitted or composer.C() is called instead. ComposerKt.G() guards the paired
 * ComposerKt.S and ComposerKt.R calls around the content.
 */
package app.ui.screen;

import app.widget.model.KillSwitchDefaults;
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlFactory;
import i9.Unit;
import o0.Composer;
import o0.ComposerKt;
import w9.Function2;
import x9.Lambda;

/**
 * Singleton class for Lambda-2: climate control options detail screen with a default widget
 */
final class ClimateControlTitleLambda extends Lambda implements Function2 {
    
    public static final ClimateControlTitleLambda INSTANCE = new ClimateControlTitleLambda();
    
    ClimateControlTitleLambda() {
        super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
        int $dirty = changed;
        
        // For example, changed = 2 masks to 2, so the outcome rests on composer.w(); changed = 0
        // masks to 0 and the screen is emitted.
        if (($dirty & 0xB) == 2 && composer.w()) {
            composer.C();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(566661907, $dirty, -1, 
                        "com.example.app.ui.screen.ComposableSingletons$ClimateControlOptionsDetailScreenKt.lambda-2.<anonymous> (ClimateControlOptionsDetailScreen.kt:228)");
            }
            
            // Use KillSwitchDefaults from the widget model package
            KillSwitchDefaults defaultKillSwitches = KillSwitchDefaults.INSTANCE;
            
            // createDefault runs on every pass that reaches this line, and its result is not
            // remembered by this code.
            ClimateControlOptionsDetailScreenKt.ClimateControlOptionsDetailScreen(
                    null,
                    ClimateControlFactory.createDefault(defaultKillSwitches),
                    null,
                    composer, 
                    64,
                    5
            );
            
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and unboxes the generic arguments, delegates to the typed invoke, and returns
        // Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
