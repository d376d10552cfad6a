/*
 * Registers a screen's route in a navigation graph, with a set of transitions chosen by the
 * screen's type. registerDestination dispatches on that type. Each register helper wraps the
 * caller's content in a traced Compose lambda and hands it to NavGraphBuilderKt.composable under
 * screen.getKey(), with no arguments or deep links. The three helpers differ only in the
 * NavigationTransitions they pass and in their trace keys.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.screen.Screen;
import app.ui.transitions.NavigationTransitions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class NavGraphBuilderExtKt {
    /**
     * Each call adds at most one destination, keyed by screen.getKey().
     */
    public static final void registerDestination(NavGraphBuilder navGraphBuilder, Screen navigationRoute, Function4 content) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(navigationRoute, "navigationRoute");
        Intrinsics.checkNotNullParameter(content, "content");
        // A null type would throw NullPointerException from the switch before any case runs.
        switch(navigationRoute.getType()) {
            case Push: {
                NavGraphBuilderExtKt.registerScreen(navGraphBuilder, navigationRoute, content);
                return;
            }
            case Dialog: {
                NavGraphBuilderExtKt.registerDialog(navGraphBuilder, navigationRoute, content);
                return;
            }
            // Detail screens add nothing to this graph, so this method registers no destination
            // for their key.
            case Detail: {
                return;
            }
            case FadeOut: {
                NavGraphBuilderExtKt.registerFadeOut(navGraphBuilder, navigationRoute, content);
                return;
            }
        }
        // Reached only for a type that none of the cases handle, such as an enum constant without
        // a case above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Dialog-type screens get the dialogEnter, dialogExit, dialogPopEnter and dialogPopExit
     * transitions, but the destination is registered through composable, not as a dialog window.
     */
    private static final void registerDialog(NavGraphBuilder navGraphBuilder, Screen screen, final Function4 content) {
        final class DialogContent extends Lambda implements Function4 {
            DialogContent() {
                super(4);
            }

            @Override  // kotlin.jvm.functions.Function4
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                this.render(((AnimatedContentScope)scope), ((NavBackStackEntry)entry), ((Composer)composer), ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Scope and entry are null-checked before tracing starts, so a null entry fails
             * without leaving an unmatched traceEventStart.
             */
            public final void render(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1273279065, changed, -1, "com.example.app.registerDialog.<anonymous> (NavGraphBuilderExt.kt:49)");
                }
                // The caller's content receives the same scope, entry and composer, but a fixed
                // change value of 72 instead of the incoming one.
                content.invoke(scope, entry, composer, 72);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Both the argument list and the deep-link list are empty. The wrapper is created tracked
        // (true) under key 1273279065, matching its trace key.
        NavGraphBuilderKt.composable(navGraphBuilder, screen.getKey(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), NavigationTransitions.INSTANCE.dialogEnter(), NavigationTransitions.INSTANCE.dialogExit(), NavigationTransitions.INSTANCE.dialogPopEnter(), NavigationTransitions.INSTANCE.dialogPopExit(), (Function4) ComposableLambdaKt.composableLambdaInstance(1273279065, true, new DialogContent()));
    }

    /**
     * FadeOut screens set only the exit side of the transitions.
     */
    private static final void registerFadeOut(NavGraphBuilder navGraphBuilder, Screen screen, final Function4 content) {
        final class FadeOutContent extends Lambda implements Function4 {
            FadeOutContent() {
                super(4);
            }

            @Override  // kotlin.jvm.functions.Function4
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                this.render(((AnimatedContentScope)scope), ((NavBackStackEntry)entry), ((Composer)composer), ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            public final void render(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(435216735, changed, -1, "com.example.app.registerFadeOut.<anonymous> (NavGraphBuilderExt.kt:61)");
                }
                // As in the dialog body, everything is forwarded except the change flags, which
                // are replaced by 72.
                content.invoke(scope, entry, composer, 72);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Enter and pop-enter are null, so this call sets no enter animation. fadeOutExit serves
        // for both the forward exit and the pop exit.
        NavGraphBuilderKt.composable(navGraphBuilder, screen.getKey(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, NavigationTransitions.INSTANCE.fadeOutExit(), null, NavigationTransitions.INSTANCE.fadeOutExit(), (Function4) ComposableLambdaKt.composableLambdaInstance(435216735, true, new FadeOutContent()));
    }

    /**
     * Push screens use the four screen transitions.
     */
    private static final void registerScreen(NavGraphBuilder navGraphBuilder, Screen screen, final Function4 content) {
        final class ScreenContent extends Lambda implements Function4 {
            ScreenContent() {
                super(4);
            }

            @Override  // kotlin.jvm.functions.Function4
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                this.render(((AnimatedContentScope)scope), ((NavBackStackEntry)entry), ((Composer)composer), ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            public final void render(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-641654859, changed, -1, "com.example.app.registerScreen.<anonymous> (NavGraphBuilderExt.kt:34)");
                }
                content.invoke(scope, entry, composer, 72);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The wrapper key -641654859 matches the trace key in ScreenContent.
        NavGraphBuilderKt.composable(navGraphBuilder, screen.getKey(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), NavigationTransitions.INSTANCE.screenEnter(), NavigationTransitions.INSTANCE.screenExit(), NavigationTransitions.INSTANCE.screenPopEnter(), NavigationTransitions.INSTANCE.screenPopExit(), (Function4) ComposableLambdaKt.composableLambdaInstance(-641654859, true, new ScreenContent()));
    }
}
