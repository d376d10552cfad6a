/*
 * Holds one shared instance whose invoke does nothing. d() calls invoke and then returns i9.I_2.a.
 */
package ui.component;

final class RenneVikToggleNoOp extends x9.u_2 implements w9.a_2 {
    public static final RenneVikToggleNoOp instance = new RenneVikToggleNoOp();

    RenneVikToggleNoOp() {
        super(0);
    }

    public final void invoke() {
    }

    @Override
    public Object d() {
        invoke();
        return i9.I_2.a;
    }
}
