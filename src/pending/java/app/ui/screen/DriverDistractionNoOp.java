package app.ui.screen;

// Default action used when the caller passes none
final class DriverDistractionNoOp extends x9.u_2 implements w9.a_2 {

    /**
     * One shared instance serves every call that omits its action.
     */
    public static final DriverDistractionNoOp instance = new DriverDistractionNoOp();

    DriverDistractionNoOp() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object d() {
        doNothing();
        return i9.I_2.a;
    }
}
