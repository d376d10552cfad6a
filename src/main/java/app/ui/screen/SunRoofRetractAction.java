/*
 * A zero-argument function object that calls retract() on the widget it was built with;
 * SunRoofDetailScreen passes it to its trigger buttons.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to the widget's retract().
final class SunRoofRetractAction extends FunctionReferenceImpl implements Function0 {
    SunRoofRetractAction(Object receiver) {
        // The receiver is stored as Object and cast in invokeRetract, so any receiver that is not
        // a SunroofWidget fails there.
        super(0, receiver, SunroofWidget.class, "retract", "retract()V", 0);
    }

    @Override
    public Object invoke() {
        this.invokeRetract();
        return Unit.INSTANCE;
    }

    public final void invokeRetract() {
        ((SunroofWidget) this.receiver).retract();
    }
}
