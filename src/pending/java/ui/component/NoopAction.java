package ui.component;

// Default click action that does nothing
final class NoopAction extends x9.u_2 implements w9.a_2 {
    /**
     * Single shared instance, used when onLongClick's default bit is set.
     */
    public static final NoopAction INSTANCE = new NoopAction();

    NoopAction() {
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
