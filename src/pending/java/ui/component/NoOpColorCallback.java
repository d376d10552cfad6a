package ui.component;

// Default color callback that ignores the selected color
final class NoOpColorCallback extends x9.u_2 implements w9.l_2 {
    /**
     * Single shared instance that ColorPicker uses when $default bit 3 is set; it ignores the
     * color.
     */
    public static final NoOpColorCallback INSTANCE = new NoOpColorCallback();

    NoOpColorCallback() {
        super(1);
    }

    public final void accept(long color) {
    }

    @Override
    public Object i(Object p1) {
        accept(((G0.o0_2) p1).A());
        return i9.I_2.a;
    }
}
