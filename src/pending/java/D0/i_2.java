/*
 * The default b_2, shared as u, gives left-to-right layout, a density from o1.f_2.a(1.0f, 1.0f)
 * and d from l_2.b.a(); these values are set once when the class loads.
 */
package D0;

import F0.l_2;

import o1.t_2;

final class i_2 implements b_2 {
    private static final o1.d_2 x;
    private static final t_2 w;
    public static final i_2 u = new i_2();
    private static final long v = l_2.b.a();

    private i_2() {
    }

    static {
        t_2 layoutDirection = t_2.Ltr;
        w = layoutDirection;
        x = o1.f_2.a(1.0f, 1.0f);
    }

    @Override // D0.b_2
    public o1.d_2 getDensity() {
        return x;
    }

    @Override // D0.b_2
    public t_2 getLayoutDirection() {
        return w;
    }

    @Override // D0.b_2
    public long d() {
        return v;
    }
}
