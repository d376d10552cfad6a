package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Forwards a switch's checked change to the row's click handler, ignoring the new value. */
final class SwitchToggle extends Lambda implements Function1 {
    final Function0 onClick;

    SwitchToggle(Function0 onClick) {
        super(1);
        this.onClick = onClick;
    }

    /**
     * The new value is dropped, so onClick must flip the caller's state. The switch moves only
     * when a changed checked is passed back.
     */
    public final void toggle(boolean checked) {
        onClick.invoke();
    }

    @Override
    public Object invoke(Object object) {
        toggle((Boolean) object);
        return Unit.INSTANCE;
    }
}
