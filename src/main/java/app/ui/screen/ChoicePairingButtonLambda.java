/*
 * Renders the manual-PIN label inside an OutlinedButton on the pairing method screen. It reads
 * getChoicePairingManuelPin and the theme's button typography, then hands both to
 * TextKt.StringResourceText. ChoicePairingMethodComposables registers INSTANCE under key
 * -51751233, the same key this code passes to traceEventStart, and returns it from
 * getButtonContent.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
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
 * Singleton class for Lambda-2: OutlinedButton content on the pairing method screen
 */
final class ChoicePairingButtonLambda extends Lambda implements Function3 {
    
    /**
     * The class has no instance fields, so one shared object serves every composition that shows
     * this button label.
     */
    public static final ChoicePairingButtonLambda INSTANCE = new ChoicePairingButtonLambda();
    
    ChoicePairingButtonLambda() {
        // Arity 3 matches the RowScope, Composer and changed-flag parameters of the typed invoke
        // below.
        super(3);
    }
    
    public final void invoke(RowScope scope, Composer composer, int changed) {
        int $dirty = changed;
        
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        
        // Skips only when the masked flags equal 16 and the composer allows skipping. For example,
        // changed = 16 gives 16 & 0x51 = 16, so the old label is kept, while changed = 17 gives 17
        // and the label is emitted again.
        if ((($dirty & 0x51) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-51751233, $dirty, -1, 
                        "com.example.app.ui.screen.ComposableSingletons$ChoicePairingMethodScreenKt.lambda-2.<anonymous> (ChoicePairingMethodScreen.kt:104)");
            }
            
            StringResource buttonText = ResourceKeys.INSTANCE.getChoicePairingManuelPin();
            // The style is read through the composer on each non-skipped pass and is not cached
            // here.
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton();
            
            TextKt.StringResourceText(
                    buttonText, 
                    null, 
                    0L, 
                    1, 
                    style, 
                    null, 
                    composer, 
                    3080, 
                    38
            );
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Generic entry point used through the Function3 interface. The casts make any call with
        // other argument types fail with ClassCastException, and Unit.INSTANCE is returned because
        // the typed overload is void.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
