/*
 * Renders the pairing method content directly, with no wrapper, by passing a new
 * ChoicePairingUiState(false) and two null arguments to ChoicePairingMethodContent.
 * ChoicePairingMethodComposables registers INSTANCE as screenContent under key 589401223.
 */
package app.ui.screen;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.pairing.ChoicePairingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton class for Lambda-3: pairing method content in its initial state
 */
final class ChoicePairingScreenLambda extends Lambda implements Function2 {
    
    public static final ChoicePairingScreenLambda INSTANCE = new ChoicePairingScreenLambda();
    
    ChoicePairingScreenLambda() {
        super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
        int $dirty = changed;
        
        // Changed = 2 masks to 2, so the content is skipped when getSkipping is true; changed = 0
        // masks to 0 and the content is emitted.
        if (($dirty & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(589401223, $dirty, -1, 
                        "com.example.app.ui.screen.ComposableSingletons$ChoicePairingMethodScreenKt.lambda-3.<anonymous> (ChoicePairingMethodScreen.kt:119)");
            }
            
            // A new state object is built on every non-skipped pass, and nothing here keeps it
            // between recompositions.
            ChoicePairingViewModel.ChoicePairingUiState uiState = new ChoicePairingViewModel.ChoicePairingUiState(false);
            ChoicePairingMethodScreen.ChoicePairingMethodContent(
                    uiState, 
                    null, 
                    null, 
                    composer, 
                    8, 
                    6
            );
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and unboxes the generic arguments, delegates, and returns Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
