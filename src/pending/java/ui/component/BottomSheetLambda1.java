package ui.component;

final class BottomSheetLambda1 extends x9.u_2 implements w9.q_2 {
    public static final BottomSheetLambda1 INSTANCE = new BottomSheetLambda1();

    BottomSheetLambda1() {
        super(3);
    }

    @Override
    public Object h(Object p1, Object p2, Object p3) {
        content((c0.h_2) p1, (o0.l_2) p2, ((Number) p3).intValue());
        return i9.I_2.a;
    }

    /**
     * Renders nothing beyond the trace markers. 81 is 1 + 16 + 64; the skip test needs 16 set and
     * the other two bits clear.
     */
    public final void content(c0.h_2 $this$BottomSheet, o0.l_2 $composer, int $changed) {
        x9.t_2.g($this$BottomSheet, "<this>");
        if (($changed & 81) == 16 && $composer.w()) {
            $composer.C();
            return;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(1897758045, $changed, -1, "com.example.app.ui.component.ComposableSingletons$BottomSheetKt.lambda-1.<anonymous> (BottomSheet.kt:21)");
        }
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
    }
}
