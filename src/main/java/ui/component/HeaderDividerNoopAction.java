/*
 * Zero-argument callback given to the Switch in HeaderDividerLambda. Calling it does nothing and
 * returns Unit.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderDividerNoopAction extends Lambda implements Function0 {
    public static final HeaderDividerNoopAction INSTANCE = new HeaderDividerNoopAction();

    HeaderDividerNoopAction() {
        super(0);
    }

    public final void noop() {
    }

    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }
}
