package ui.component;

/**
 * Four lambdas built once at class load, each under a fixed key. lambda4 wraps lambda3 in
 * SimpleCard, which wraps lambda2 in BottomSheet.
 */
public final class ComposableSingletonsBottomSheet {
    public static final ComposableSingletonsBottomSheet INSTANCE = new ComposableSingletonsBottomSheet();
    public static w9.q_2 lambda1 = w0.c_2.c(1897758045, false, BottomSheetLambda1.INSTANCE);
    public static w9.q_2 lambda2 = w0.c_2.c(1313903665, false, BottomSheetLambda2.INSTANCE);
    public static w9.q_2 lambda3 = w0.c_2.c(-1008135463, false, BottomSheetLambda3.INSTANCE);
    public static w9.p_2 lambda4 = w0.c_2.c(-1669622144, false, BottomSheetLambda4.INSTANCE);

    public final w9.q_2 getLambda1() {
        return lambda1;
    }

    public final w9.q_2 getLambda2() {
        return lambda2;
    }

    public final w9.q_2 getLambda3() {
        return lambda3;
    }
}
