/*
 * Stateless zero-argument function whose invoke runs the empty perform and returns Unit.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default click action of PermissionStateView; does nothing.
final class EmptyAction extends Lambda implements Function0 {
    /**
     * Shared instance; Lambda(0) declares an arity of zero.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
