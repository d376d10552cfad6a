package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda singletons of the climate control options detail screen.
 */
public final class ClimateControlComposables {
    
    /**
     * Singleton instance of ClimateControlComposables
     */
    public static final ClimateControlComposables INSTANCE = new ClimateControlComposables();
    
    /**
     * Lambda-1: Content for the WidgetHeader on the climate control options detail screen
     */
    public static Function3 climateHeaderContent = 
        ComposableLambdaKt.composableLambdaInstance(1173341193, false, ClimateControlHeaderLambda.INSTANCE);
    
    /**
     * Returns the composable content for the WidgetHeader on the climate control options detail screen.
     * This provides the header content for the climate control widget.
     * 
     * @return Function3 that renders the header content
     */
    public final Function3 getClimateHeaderContent() {
        // Returns the shared header lambda. Its key 1173341193 is repeated in
        // ClimateControlHeaderLambda and both must change together.
        return climateHeaderContent;
    }
}
