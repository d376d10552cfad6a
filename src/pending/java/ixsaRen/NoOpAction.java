/*
 * Holds one shared instance whose d method runs an empty body and returns I_2.a.
 */
package ixsaRen;

import i9.I_2;

import x9.u_2;

// Default close action that does nothing
final class NoOpAction extends u_2 implements w9.a_2 {
    /**
     * A single shared instance, since the action has no state.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object d() {
        doNothing();
        return I_2.a;
    }
}
