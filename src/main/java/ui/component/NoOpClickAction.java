/*
 * Zero-argument Kotlin function that does nothing and returns Unit; the reset sheet uses it when
 * no reset action is passed.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpClickAction extends Lambda implements Function0 {

    /**
     * Shared instance; the class holds no state.
     */
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
