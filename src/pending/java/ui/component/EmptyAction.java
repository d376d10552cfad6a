/*
 * A shared no-op callback: d() runs the empty doNothing and returns i9.I_2.a.
 */
package ui.component;

final class EmptyAction extends x9.u_2 implements w9.a_2 {
    public static final EmptyAction instance = new EmptyAction();

    EmptyAction() {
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
