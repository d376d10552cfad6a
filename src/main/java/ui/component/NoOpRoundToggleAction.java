/*
 * Zero-argument Kotlin function that does nothing and returns Unit; RoundToggleButton uses it as
 * the click handler when none is passed.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRoundToggleAction extends Lambda implements Function0 {

    /**
     * Shared instance; the class holds no state.
     */
    public static final NoOpRoundToggleAction INSTANCE = new NoOpRoundToggleAction();

    NoOpRoundToggleAction() {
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
