/*
 * Keeps one composable wrapper per Awning lambda singleton, built once in the static initializer
 * with composableLambdaInstance. Each wrapper's key is the number its lambda passes to
 * traceEventStart, and false marks it untracked. Four wrappers have instance getters; the two
 * preview wrappers are public static fields without one.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AwningDetailComposables {
    public static Function3 awningAltHintCardLambda;
    public static Function3 awningDetailCardLambda;
    public static Function2 awningHoldPreviewLambda;
    public static Function3 awningHintCardLambda;
    public static Function3 awningHeaderLambda;
    public static Function2 awningTriggerPreviewLambda;
    public static final AwningDetailComposables instance;

    static {
        // instance is set before the wrappers are built. The lambda constructors only call super,
        // so nothing here reads another wrapper during initialization.
        AwningDetailComposables composables = new AwningDetailComposables();
        instance = composables;

        awningHeaderLambda=ComposableLambdaKt.composableLambdaInstance(-2120694120,false, AwningHeaderLambda.INSTANCE);
        awningDetailCardLambda=ComposableLambdaKt.composableLambdaInstance(77166961,false, AwningCardLambda.INSTANCE);
        awningHintCardLambda=ComposableLambdaKt.composableLambdaInstance(-1593371215,false, AwningHintCardLambda.INSTANCE);
        awningAltHintCardLambda=ComposableLambdaKt.composableLambdaInstance(1435280246,false, AwningAltHintCardLambda.INSTANCE);
        awningTriggerPreviewLambda=ComposableLambdaKt.composableLambdaInstance(-1691163476,false, AwningTriggerPreviewLambda.INSTANCE);
        awningHoldPreviewLambda=ComposableLambdaKt.composableLambdaInstance(554320643,false, AwningHoldPreviewLambda.INSTANCE);
    }

    public final Function3 getAwningHeaderLambda() {
        return awningHeaderLambda;
    }

    public final Function3 getAwningDetailCardLambda() {
        return awningDetailCardLambda;
    }

    public final Function3 getAwningHintCardLambda() {
        return awningHintCardLambda;
    }

    public final Function3 getAwningAltHintCardLambda() {
        return awningAltHintCardLambda;
    }
}
