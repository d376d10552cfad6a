/*
 * Wraps a refreshData callback as a no-argument Kotlin function that returns Unit, so it can act
 * as a click handler; each invoke calls refreshData once.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshAction extends Lambda implements Function0 {
    final Function0 refreshData;

    RefreshAction(Function0 refreshData) {
        super(0);
        this.refreshData = refreshData;
    }

    @Override
    public Object invoke() {
        triggerRefresh();
        return Unit.INSTANCE;
    }

    public final void triggerRefresh() {
        this.refreshData.invoke();
    }
}
