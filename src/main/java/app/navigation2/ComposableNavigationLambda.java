/*
 * Supplies one shared navigation destination body that draws AppBackground and nothing else.
 * ComposableSingletons wraps the single instance under key 2107046420, the same key its trace
 * events use. Compose then calls invoke with the animated scope, the back-stack entry, the
 * composer and the change flags.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import ui.component.AppBackgroundKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComposableNavigationLambda extends Lambda implements Function4 {
    public static final ComposableNavigationLambda instance;

    static {
        instance = new ComposableNavigationLambda();
    }

    ComposableNavigationLambda() {
        super(4);
    }

    @Override  // kotlin.jvm.functions.Function4
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Unboxes the change flags, so a non-Number argument would fail here with
        // ClassCastException.
        this.render(((AnimatedContentScope)scope), ((NavBackStackEntry)entry), ((Composer)composer), ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2107046420, changed, -1, "com.example.app.ComposableSingletons$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:684)");
        }
        // The scope and entry are only null-checked, so every destination using this body looks
        // the same whatever its entry holds.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
