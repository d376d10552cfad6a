/*
 * Composes a Card given true and false as its first two arguments, with the settings header from
 * getCardTextContent() as its content and the empty getEmptyCardContent() as its second. It takes
 * no receiver scope, only the composer and change flags, which invoke unboxes before calling
 * render.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class HeaderToggleLambda extends Lambda implements Function2 {
    public static final HeaderToggleLambda INSTANCE = new HeaderToggleLambda();

    HeaderToggleLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Mask 0xb keeps bits 0, 1 and 3. For example, changed=2 with composer.getSkipping() true takes
        // composer.skipToGroupEnd(), while changed=3 runs the body.
        if ((changed & 0xb) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-831046180, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-6.<anonymous> (WidgetHeader.kt:44)");
            }
            // The content lambdas come from the cached fields in WidgetHeaderLambdas, so the Card
            // sees the same instances on every recomposition.
            CardKt.Card(true, false, WidgetHeaderLambdas.INSTANCE.getCardTextContent(), WidgetHeaderLambdas.INSTANCE.getEmptyCardContent(), composer, 3462, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
