package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o0.A1_2;
import o0.T0_2;

/**
 * Puts AppBackground and then a Card inside one box. The Card's text and placeholder content come
 * from WidgetHeaderLambdas.
 */
final class HeaderLayoutLambda extends Lambda implements Function2 {
    public static final HeaderLayoutLambda INSTANCE = new HeaderLayoutLambda();

    HeaderLayoutLambda() {
        super(2);
    }

    public final void render(o0.l_2 composer, int changed) {
        // This Function2 form masks with 0xb (bits 0, 1 and 3) and compares with 2 instead of 16.
        if ((changed & 0xb) != 2 || !composer.w()) {
            if (o0.o_2.G()) {
                o0.o_2.S(1575394704, changed, -1, "com.example.app.ui.component.ComposableSingletons$WidgetHeaderKt.lambda-10.<anonymous> (WidgetHeader.kt:80)");
            }
            // Inlined box layout holding the background and the card
            composer.e(733328855);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
            T0.D_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(A0.b_2.a.l(), false, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(composer, 0);
            o0.w_2 localMap = composer.H();
            V0.g_2.a_2 nodeCompanion = V0.g_2.f_4;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializer = T0.v_2.c(companion);
            if (composer.y() == null) {
                o0.i_2.c();
            }
            composer.v();
            // Calls D with nodeFactory when p() is true, otherwise J(). Exactly one of the two
            // runs.
            if (composer.p()) {
                composer.D(nodeFactory);
            } else {
                composer.J();
            }
            o0.l_2 nodeComposer = A1_2.a(composer);
            A1_2.c(nodeComposer, measurePolicy, nodeCompanion.e());
            A1_2.c(nodeComposer, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when p() is true or the stored g() value differs. An
            // unchanged hash is not set again.
            if (nodeComposer.p() || !Intrinsics.areEqual(nodeComposer.g(), compositeKeyHash)) {
                nodeComposer.K(compositeKeyHash);
                nodeComposer.j(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(T0_2.a(T0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.h_2 scopeInstance = androidx.compose.foundation.layout.h_2.a;
            // The background is emitted before the Card, so the Card follows it among the box
            // children.
            AppBackgroundKt.AppBackground(null, composer, 0, 1);
            // Only the first boolean differs from the Card(true, ...) call in HeaderToggleLambda.
            WidgetCardKt.Card(false, false, WidgetHeaderLambdas.INSTANCE.getTextContent(), WidgetHeaderLambdas.INSTANCE.getPlaceholderContent(), composer, 3462, 2);
            // Three e(...) calls and one v() come before the children, and three P() plus one Q()
            // follow. Add or remove them together.
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        } else {
            composer.C();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((o0.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
