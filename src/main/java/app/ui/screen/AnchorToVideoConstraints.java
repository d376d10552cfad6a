/*
 * Holds a constraint block that links the bottom edge of the element being constrained to the top
 * edge of the captured cornersRef reference, passing 0.0f for both trailing arguments, so that
 * element sits directly above the referenced one.
 */
package app.ui.screen;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import bridge.ScreenBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnchorToVideoConstraints extends Lambda implements Function1 {
    /**
     * Fixed at construction. ScanHmiDisplayScreen remembers one instance and rebuilds it only when
     * cornersRef changes.
     */
    final ConstrainedLayoutReference cornersRef;

    AnchorToVideoConstraints(ConstrainedLayoutReference cornersRef) {
        super(1);
        this.cornersRef = cornersRef;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ScreenBridges.linkTo(constrainAs.getBottom(), this.cornersRef.getTop(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
