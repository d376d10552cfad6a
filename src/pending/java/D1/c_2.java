/*
 * Keeps a plain list of listeners: adding the same one twice stores it twice, and remove takes out
 * only the first match.
 */
package D1;

import java.util.ArrayList;

import x9.t_2;

final class c_2 {
    private final ArrayList a = new ArrayList();

    public c_2() {
    }

    public final void a(b_2 listener) {
        t_2.g(listener, "listener");
        this.a.add(listener);
    }

    public final void b(b_2 listener) {
        t_2.g(listener, "listener");
        this.a.remove(listener);
    }
}
