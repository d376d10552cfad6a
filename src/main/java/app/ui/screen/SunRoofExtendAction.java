/*
 * A zero-argument function object that calls extend() on the widget it was built with;
 * SunRoofDetailScreen passes it to its trigger buttons.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to the widget's extend().
final class SunRoofExtendAction extends FunctionReferenceImpl implements Function0 {
    SunRoofExtendAction(Object receiver) {
        // The receiver is stored as Object and cast in invokeExtend, so any receiver that is not a
        // SunroofWidget fails there.
        super(0, receiver, SunroofWidget.class, "extend", "extend()V", 0);
    }

    @Override
    public Object invoke() {
        this.invokeExtend();
        return Unit.INSTANCE;
    }

    public final void invokeExtend() {
        ((SunroofWidget) this.receiver).extend();
    }
}
