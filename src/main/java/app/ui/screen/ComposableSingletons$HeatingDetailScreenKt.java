/*
 * Holds one shared composable lambda that wraps HeatingDetailHeaderContent.instance. It is created
 * once when the class loads and handed out through INSTANCE.getHeaderTitle, so every composition
 * reuses the same instance.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/** The heating detail screen's header title lambda, under the Kotlin singleton name the screen reads. */
public final class ComposableSingletons$HeatingDetailScreenKt {
    public static final ComposableSingletons$HeatingDetailScreenKt INSTANCE = new ComposableSingletons$HeatingDetailScreenKt();

    private static final Function3 headerTitle = ComposableLambdaKt.composableLambdaInstance(1280901375, false, HeatingDetailHeaderContent.instance);

    private ComposableSingletons$HeatingDetailScreenKt() {
    }

    public final Function3 getHeaderTitle() {
        return headerTitle;
    }
}
