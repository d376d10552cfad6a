package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance. Invoking it has no effect, so a screen without a close callback still
 * holds a non-null action.
 */
final class SunRoofNoOpLambda extends Lambda implements Function0 {
    public static final SunRoofNoOpLambda INSTANCE = new SunRoofNoOpLambda();

    // Default lambda used when SunRoofDetailScreen is rendered without a close callback.
    SunRoofNoOpLambda() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }
}
