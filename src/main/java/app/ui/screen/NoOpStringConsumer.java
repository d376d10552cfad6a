/*
 * Stateless one-argument callback that ignores the string it receives. ScanHmiDisplayScreen uses
 * INSTANCE as onScan when the caller omits it.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStringConsumer extends Lambda implements Function1 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    NoOpStringConsumer() {
        super(1);
    }

    public final void invokeString(String it) {
        // The parameter check still runs, so a null argument is rejected even though the value is
        // never used.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        invokeString((String) obj);
        return Unit.INSTANCE;
    }
}
