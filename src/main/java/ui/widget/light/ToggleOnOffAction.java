/*
 * Bound function reference that calls toggleOnOff on the LightItem passed in. Each invoke runs
 * that call on the same receiver and returns Unit.
 */
package ui.widget.light;

import app.light.LightItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ToggleOnOffAction extends FunctionReferenceImpl implements Function0 {
    ToggleOnOffAction(Object obj) {
        // The receiver must be a LightItem, since onToggle casts it before calling.
        super(0, obj, LightItem.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object invoke() {
        onToggle();
        return Unit.INSTANCE;
    }

    public final void onToggle() {
        ((LightItem)this.receiver).toggleOnOff();
    }
}
