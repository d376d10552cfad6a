/*
 * A shared do-nothing Function0 that Switch uses when no onClick is given. Its single NoOp
 * instance is built once in the static initializer and returns Unit.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SwitchNoOp extends Lambda implements Function0 {

    public static final SwitchNoOp NoOp;
    static {
        SwitchNoOp switchNoOp = new SwitchNoOp();
        NoOp = switchNoOp;
    }

    SwitchNoOp() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }
}
