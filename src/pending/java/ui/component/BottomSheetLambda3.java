package ui.component;

final class BottomSheetLambda3 extends x9.u_2 implements w9.q_2 {
    public static final BottomSheetLambda3 INSTANCE = new BottomSheetLambda3();

    BottomSheetLambda3() {
        super(3);
    }

    @Override
    public Object h(Object p1, Object p2, Object p3) {
        content((c0.c_2) p1, (o0.l_2) p2, ((Number) p3).intValue());
        return i9.I_2.a;
    }

    public final void content(c0.c_2 $this$SimpleCard, o0.l_2 $composer, int $changed) {
        x9.t_2.g($this$SimpleCard, "$this$SimpleCard");
        if (($changed & 81) == 16 && $composer.w()) {
            $composer.C();
            return;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(-1008135463, $changed, -1, "com.example.app.ui.component.ComposableSingletons$BottomSheetKt.lambda-3.<anonymous> (BottomSheet.kt:53)");
        }
        // $default 1 defaults the first argument. 48 fills the second slot, so the shared lambda2
        // is not checked, just as a nonzero slot skips the check in drawRing.
        BottomSheetKt.BottomSheet(null, ComposableSingletonsBottomSheet.INSTANCE.getLambda2(), $composer, 48, 1);
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
    }
}
