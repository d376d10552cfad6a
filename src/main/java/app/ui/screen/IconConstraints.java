/*
 * Holds a constraint block that links the constrained element's start and end to the parent's
 * start and end and its bottom to the parent's bottom. ScanHmiDisplayScreen applies it to the scan
 * button, not to an icon.
 */
package app.ui.screen;

import bridge.UiBridges;
import androidx.constraintlayout.compose.ConstrainScope;
import bridge.ScreenBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IconConstraints extends Lambda implements Function1 {
    /**
     * It captures nothing, so one shared instance is reused across compositions without
     * remembering.
     */
    public static final IconConstraints INSTANCE = new IconConstraints();

    IconConstraints() {
        super(1);
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ScreenBridges.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ScreenBridges.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        // 32 dp is passed as the third argument, the one left at 0.0f on the start and end links.
        ScreenBridges.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), UiBridges.Dp(32), 0.0f);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
