/*
 * Stateless zero-argument action whose invoke does nothing and returns Unit. AwningDetailScreen
 * uses INSTANCE as the close action when onClose is omitted.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAwningAction extends Lambda implements Function0 {
    public static final NoOpAwningAction INSTANCE = new NoOpAwningAction();

    NoOpAwningAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
