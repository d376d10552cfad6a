/*
 * A node whose p runs the stored block on the scope and then calls x1 on that same scope; d2 swaps
 * in a new block for later calls.
 */
package D0;

import V0.q_2;

import androidx.compose.ui.Modifier;

import w9.l_2;

public final class f_2 extends Modifier.Node implements q_2 {
    private l_2 H;

    public f_2(l_2 block) {
        this.H = block;
    }

    @Override // V0.q_2
    public void p(I0.c_2 scope) {
        this.H.i(scope);
        scope.x1();
    }

    public final void d2(l_2 block) {
        this.H = block;
    }
}
