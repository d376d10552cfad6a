package ui.component;

final class BottomSheetLambda2 extends x9.u_2 implements w9.q_2 {
    public static final BottomSheetLambda2 INSTANCE = new BottomSheetLambda2();

    BottomSheetLambda2() {
        super(3);
    }

    @Override
    public Object h(Object p1, Object p2, Object p3) {
        content((c0.h_2) p1, (o0.l_2) p2, ((Number) p3).intValue());
        return i9.I_2.a;
    }

    /**
     * Sheet body with the same 81 / 16 skip test as lambda1, emitting the reset content.
     */
    public final void content(c0.h_2 $this$BottomSheet, o0.l_2 $composer, int $changed) {
        x9.t_2.g($this$BottomSheet, "$this$BottomSheet");
        if (($changed & 81) == 16 && $composer.w()) {
            $composer.C();
            return;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(1313903665, $changed, -1, "com.example.app.ui.component.ComposableSingletons$BottomSheetKt.lambda-2.<anonymous> (BottomSheet.kt:53)");
        }
        // Both arguments are null with $default 3, so both parameters take their defaults.
        ResetDalvoRioBottomSheetContentKt.ResetDalvoRioBottomSheetContent(null, null, $composer, 0, 3);
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
    }
}
