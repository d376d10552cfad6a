/*
 * Holds one block, set at construction and read back through a.
 */
package D0;

import w9.l_2;

public final class h_2 {
    private l_2 a;

    public h_2(l_2 block) {
        this.a = block;
    }

    public final l_2 a() {
        return this.a;
    }
}
