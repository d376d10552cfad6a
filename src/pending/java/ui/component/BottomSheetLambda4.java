package ui.component;

final class BottomSheetLambda4 extends x9.u_2 implements w9.p_2 {
    public static final BottomSheetLambda4 INSTANCE = new BottomSheetLambda4();

    BottomSheetLambda4() {
        super(2);
    }

    @Override
    public Object r(Object p1, Object p2) {
        content((o0.l_2) p1, ((Number) p2).intValue());
        return i9.I_2.a;
    }

    public final void content(o0.l_2 $composer, int $changed) {
        // 11 is 1 + 2 + 8; skipping requires exactly bit 2 of those three.
        if (($changed & 11) == 2 && $composer.w()) {
            $composer.C();
            return;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(-1669622144, $changed, -1, "com.example.app.ui.component.ComposableSingletons$BottomSheetKt.lambda-4.<anonymous> (BottomSheet.kt:52)");
        }
        // $default 1 defaults the first argument, and 48 marks the shared lambda3 slot so that
        // argument is not checked.
        SimpleCardKt.SimpleCard(null, ComposableSingletonsBottomSheet.INSTANCE.getLambda3(), $composer, 48, 1);
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
    }
}
