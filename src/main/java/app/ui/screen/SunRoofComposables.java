/*
 * Creates the four sunroof detail bodies once as composable lambda instances, each keyed by the
 * number its body traces. On every render the detail card body reads headerLambda back through
 * getHeaderLambda, so the title is nested inside the card's WidgetHeader.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas used by the sunroof detail screen.
public final class SunRoofComposables {
    public static final SunRoofComposables INSTANCE = new SunRoofComposables();
    /** Name the sunroof detail screen reads. */
    public static final SunRoofComposables instance = INSTANCE;

    public static Function3 headerLambda = ComposableLambdaKt.composableLambdaInstance(-1627366596, false, SunRoofHeaderLambda.INSTANCE);

    public static Function3 detailCardLambda = ComposableLambdaKt.composableLambdaInstance(-1924330045, false, SunRoofDetailCardLambda.INSTANCE);

    public static Function3 hintLambda = ComposableLambdaKt.composableLambdaInstance(1153894787, false, SunRoofHintLambda.INSTANCE);

    /**
     * textLambda has no getter and is reached only through this static field.
     */
    public static Function2 textLambda = ComposableLambdaKt.composableLambdaInstance(1109128659, false, SunRoofTextLambda.INSTANCE);

    /**
     * Returns the shared instance, so every caller gets the same detail card lambda.
     */
    public final Function3 getDetailCardLambda() {
        return detailCardLambda;
    }

    public final Function3 getHeaderLambda() {
        return headerLambda;
    }

    public final Function3 getHintLambda() {
        return hintLambda;
    }
}
