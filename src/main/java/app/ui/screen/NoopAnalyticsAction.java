/*
 * A shared one-argument callback that ignores its value: invoke casts the value to Boolean and
 * unboxes it, so a null or non-Boolean argument throws, and otherwise it returns Unit.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoopAnalyticsAction extends Lambda implements Function1 {
    public static final NoopAnalyticsAction INSTANCE = new NoopAnalyticsAction();

    NoopAnalyticsAction() {
        super(1);
    }

    public final void acceptAnalyticsFlag(boolean it) {
    }

    @Override
    public Object invoke(Object o) {
        acceptAnalyticsFlag((Boolean) o);
        return Unit.INSTANCE;
    }
}
