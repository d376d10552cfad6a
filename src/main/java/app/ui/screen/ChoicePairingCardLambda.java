/*
 * Renders the title inside the Card on the pairing method screen. It reads getChoicePairingTitle,
 * the theme's h3 typography and the getCardPrimary color, then passes all three to
 * TextKt.StringResourceText. ChoicePairingMethodComposables registers INSTANCE under key
 * 1032051380, matching the trace key here, and returns it from getCardContent.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.component.TextKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton class for Lambda-1: Card content on the pairing method screen
 */
final class ChoicePairingCardLambda extends Lambda implements Function3 {
    
    public static final ChoicePairingCardLambda INSTANCE = new ChoicePairingCardLambda();
    
    ChoicePairingCardLambda() {
        super(3);
    }
    
    public final void invoke(RowScope scope, Composer composer, int changed) {
        int $dirty = changed;
        
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        
        // Same skip rule as the button label: changed = 16 gives 16 & 0x51 = 16 and, with
        // getSkipping true, the earlier output stays. Setting bit 0 or bit 6, as in changed = 80,
        // makes the masked value differ, so the title is drawn again.
        if ((($dirty & 0x51) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1032051380, $dirty, -1, 
                        "com.example.app.ui.screen.ComposableSingletons$ChoicePairingMethodScreenKt.lambda-1.<anonymous> (ChoicePairingMethodScreen.kt:48)");
            }
            
            StringResource title = ResourceKeys.INSTANCE.getChoicePairingTitle();
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH3();
            // The color is resolved through the composer as a packed long and passed in the third
            // argument slot, where the button label passes 0L instead.
            long textColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8);
            
            TextKt.StringResourceText(
                    title, 
                    null, 
                    textColor, 
                    0, 
                    style, 
                    null, 
                    composer, 
                    8, 
                    42
            );
            
            // Closes the trace span only under the same isTraceInProgress check that opened it, so
            // start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the boxed arguments to their real types and unboxes the flags before delegating.
        // It returns Unit.INSTANCE to satisfy Function3.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
