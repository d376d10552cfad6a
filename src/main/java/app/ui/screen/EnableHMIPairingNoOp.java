/*
 * Keeps one shared callback whose invoke runs the empty doNothing and returns Unit.INSTANCE;
 * EnableHMIPairingScreen uses it when the lowest defaults bit is set.
 */
package app.ui.screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default action used when the caller passes none
final class EnableHMIPairingNoOp extends Lambda implements Function0 {

    public static final EnableHMIPairingNoOp instance = new EnableHMIPairingNoOp();

    EnableHMIPairingNoOp() {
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
