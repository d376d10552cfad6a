/*
 * Answers density and layout queries by delegating to a replaceable b_2, which starts as the i_2
 * default until j swaps it. It also holds the latest h_2: g wraps a block in a new one, then
 * stores and returns it; k stores one directly, and b reads it back.
 */
package D0;

import o1.t_2;

import w9.l_2;

public final class d_2 implements o1.d_2 {
    private h_2 v;
    private b_2 u = i_2.u;

    @Override // o1.d_2
    public float G0() {
        return this.u.getDensity().G0();
    }

    public final h_2 b() {
        return this.v;
    }

    public final long d() {
        return this.u.d();
    }

    public final h_2 g(l_2 block) {
        h_2 result = new h_2(block);
        this.v = result;
        return result;
    }

    public final void k(h_2 result) {
        this.v = result;
    }

    @Override // o1.d_2
    public float getDensity() {
        return this.u.getDensity().getDensity();
    }

    public final t_2 getLayoutDirection() {
        return this.u.getLayoutDirection();
    }

    public final void j(b_2 params) {
        this.u = params;
    }
}
