/*
 * Supplies the shared body for a loading-screen visibility transition: it draws LoadingView and
 * ignores its scope. ComposableSingletons wraps the single instance under key 1184958552, which
 * matches its trace events.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.component.LoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingScreenTransitionLambda extends Lambda implements Function3 {
    public static final LoadingScreenTransitionLambda instance;

    static {
        instance = new LoadingScreenTransitionLambda();
    }

    LoadingScreenTransitionLambda() {
        // Arity 3 matches Function3, whose arguments are the scope, the composer and the change
        // flags.
        super(3);
    }

    @Override  // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the change flags before rendering, and the result is always Unit.
        this.render(((AnimatedVisibilityScope)scope), ((Composer)composer), ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(AnimatedVisibilityScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$LoadingScreenTransition");
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1184958552, changed, -1, "com.example.app.ComposableSingletons$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:399)");
        }
        // The composer is the only argument passed on to LoadingView.
        LoadingViewKt.LoadingView(null, composer, 0, 1);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
