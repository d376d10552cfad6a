/*
 * Holds a constraint block that links the constrained element's top to the parent's top and its
 * bottom to the parent's bottom, with 0.0f for both trailing arguments each time.
 * ScanHmiDisplayScreen applies it to the scan-area image, whose size comes from its aspect ratio.
 */
package app.ui.screen;

import androidx.constraintlayout.compose.ConstrainScope;
import bridge.ScreenBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CornerBorderConstraints extends Lambda implements Function1 {
    /**
     * It captures nothing, so one shared instance serves every composition and needs no
     * remembering.
     */
    public static final CornerBorderConstraints INSTANCE = new CornerBorderConstraints();

    CornerBorderConstraints() {
        super(1);
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ScreenBridges.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ScreenBridges.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
