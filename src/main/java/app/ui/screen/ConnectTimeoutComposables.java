/*
 * Holds the connection-timeout screen's reusable composable lambdas as static fields, each created
 * once when the class loads. Each one is keyed with the number its lambda uses for tracing.
 * Callers reach the card, button and outlined-button contents through the three getters, so every
 * caller shares one instance of each.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConnectTimeoutComposables {
    public static final ConnectTimeoutComposables INSTANCE = new ConnectTimeoutComposables();

    /**
     * The false argument creates untracked instances, which fits lambdas that capture nothing and
     * are held as singletons.
     */
    public static Function3 f3lambda1 = ComposableLambdaKt.composableLambdaInstance(
            798187159, 
            false,
            ConnectTimeoutCardLambda.INSTANCE
    );

    public static Function3 f4lambda2 = ComposableLambdaKt.composableLambdaInstance(
            -1603268502, 
            false,
            ConnectTimeoutButtonLambda.INSTANCE
    );

    public static Function3 f5lambda3 = ComposableLambdaKt.composableLambdaInstance(
            -1539224468, 
            false,
            ConnectTimeoutOutlinedButtonLambda.INSTANCE
    );

    public static Function2 f6lambda4 = ComposableLambdaKt.composableLambdaInstance(
            867712543, 
            false,
            ConnectTimeoutScreenLambda.INSTANCE
    );

    public static Function2 f7lambda5 = ComposableLambdaKt.composableLambdaInstance(
            958926443, 
            false,
            ConnectTimeoutColumnLambda.INSTANCE
    );

    public final Function3 getCardContent() {
        return f3lambda1;
    }

    public final Function3 getButtonContent() {
        return f4lambda2;
    }

    public final Function3 getOutlinedButtonContent() {
        return f5lambda3;
    }
}
