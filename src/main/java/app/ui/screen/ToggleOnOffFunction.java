/*
 * Adapts a FanLevelWidget into a zero-argument callback: invoke calls toggle() on the receiver
 * given to the constructor and returns Unit.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.inverter.FanLevelWidget;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class ToggleOnOffFunction extends FunctionReferenceImpl implements Function0 {
    ToggleOnOffFunction(Object obj) {
        super(0, obj, FanLevelWidget.class, "toggle", "toggle()V", 0);
    }

    @Override
    public Object invoke() {
        invokeToggleOnOff();
        return Unit.INSTANCE;
    }

    public final void invokeToggleOnOff() {
        ((FanLevelWidget) receiver).toggle();
    }
}
