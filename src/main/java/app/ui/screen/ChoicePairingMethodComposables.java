package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda singletons of the choice pairing method screen.
 */
public final class ChoicePairingMethodComposables {
    
    /**
     * Singleton instance of ChoicePairingMethodComposables
     */
    public static final ChoicePairingMethodComposables INSTANCE = new ChoicePairingMethodComposables();
    
    /**
     * Lambda-1: Content for the Card on the pairing method screen
     */
    public static Function3 cardContent = ComposableLambdaKt.composableLambdaInstance(
            1032051380,
            false,
            ChoicePairingCardLambda.INSTANCE
    );
    
    /**
     * Lambda-2: Content for the OutlinedButton on the pairing method screen
     */
    public static Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(
            -51751233,
            false,
            ChoicePairingButtonLambda.INSTANCE
    );
    
    /**
     * Lambda-3: Pairing method content in its initial state
     */
    public static Function2 screenContent = ComposableLambdaKt.composableLambdaInstance(
            589401223,
            false,
            ChoicePairingScreenLambda.INSTANCE
    );
    
    /**
     * Lambda-4: Pairing method content on the app background inside a Box
     */
    public static Function2 previewContent = ComposableLambdaKt.composableLambdaInstance(
            1612399819,
            false,
            ChoicePairingPreviewLambda.INSTANCE
    );
    
    /**
     * Returns the composable content for the Card on the pairing method screen.
     * This provides the content for the card that displays the choice title.
     * 
     * @return Function3 that renders the card content
     */
    public final Function3 getCardContent() {
        // Every caller gets the same object from this static field. It is created with key
        // 1032051380, which ChoicePairingCardLambda also passes to ComposerKt.S, so change both
        // keys together.
        return cardContent;
    }
    
    /**
     * Returns the composable content for the OutlinedButton on the pairing method screen.
     * This provides the content for the manual pairing button.
     * 
     * @return Function3 that renders the button content
     */
    public final Function3 getButtonContent() {
        // Returns the shared button lambda. Its key -51751233 is repeated inside
        // ChoicePairingButtonLambda and must stay equal to it.
        return buttonContent;
    }
}
