/*
 * A stateless callback that WarmWaterDetailScreen substitutes for onBack when bit 2 of $default is
 * set. Invoking it returns Unit and has no other effect.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default back action: does nothing
final class WarmWaterDetailBackLambda extends Lambda implements Function0 {
    public static final WarmWaterDetailBackLambda INSTANCE = new WarmWaterDetailBackLambda();

    WarmWaterDetailBackLambda() {
        super(0);
    }

    public final void handleBack() {}

    @Override
    public Object invoke() {
        handleBack();
        return Unit.INSTANCE;
    }
}
