package app.ui.screen;

import w0.ComposableLambdaKt;
import w9.Function2;
import w9.Function3;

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
        ComposableLambdaKt.c(1173341193, false, ClimateControlHeaderLambda.INSTANCE);
    
    /**
     * Lambda-2: Climate control options detail screen with a default widget
     */
    public static Function2 climateTitleContent = 
        ComposableLambdaKt.c(566661907, false, ClimateControlTitleLambda.INSTANCE);
    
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
