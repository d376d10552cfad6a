/*
 * Builds, once at class load, the two Compose lambda wrappers the app reuses: a loading-view body
 * for a visibility transition and a background-only navigation body.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * These fields are public and not final, so any code can replace a wrapper after class load,
     * and the getters return whatever is stored at that moment.
     */
    public static Function3 loadingScreenTransitionLambda;
    public static Function4 composableLambda;

    static {
        Function3 loadingScreenContent = LoadingScreenTransitionLambda.instance;
        // Each key equals the one in the wrapped body's trace call: 1184958552 here and 2107046420
        // below.
        ComposableSingletons.loadingScreenTransitionLambda = ComposableLambdaKt.composableLambdaInstance(1184958552, false, loadingScreenContent);
        Function4 backgroundContent = ComposableNavigationLambda.instance;
        ComposableSingletons.composableLambda = ComposableLambdaKt.composableLambdaInstance(2107046420, false, backgroundContent);
    }

    public final Function3 getLoadingScreenTransitionLambda() {
        return ComposableSingletons.loadingScreenTransitionLambda;
    }

    public final Function4 getComposableLambda() {
        return ComposableSingletons.composableLambda;
    }

}
