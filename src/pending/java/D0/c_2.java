/*
 * Extends q_2 with one extra no-argument callback, L.
 */
package D0;

import V0.q_2;

public interface c_2 extends q_2 {
    void L();
}
