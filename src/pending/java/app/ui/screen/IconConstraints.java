package app.ui.screen;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IconConstraints extends Lambda implements Function1 {
    public static final IconConstraints INSTANCE = new IconConstraints();

    IconConstraints() {
        super(1);
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.g(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        // Only this link has a margin, 32 dp, and mask 4 leaves its last value at default. The two
        // vertical links above take default margins on both sides.
        HorizontalAnchorable.DefaultImpls.a(constrainAs.b(), constrainAs.d().a(), Dp.l(32), 0.0f, 4, null);
    }

    @Override
    public Object i(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.a;
    }
}
