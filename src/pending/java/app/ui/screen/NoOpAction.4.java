/*
 * Stateless zero-argument action with an empty invoke. ScanHmiDisplayScreen uses INSTANCE as
 * onClick when that argument is omitted.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void invoke() {
    }

    @Override
    public Object d() {
        invoke();
        return Unit.a;
    }
}
