/*
 * Shared do-nothing action that SetUpVehicleScreen uses as its button click when the onSetUpClick
 * argument is defaulted.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultSetUpAction extends Lambda implements Function0 {
    public static final DefaultSetUpAction instance = new DefaultSetUpAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    DefaultSetUpAction() {
        super(0);
    }

    public final void doNothing() {
    }
}
