/*
 * Supplies a density, a layout direction and a long value d.
 */
package D0;

import o1.t_2;

public interface b_2 {
    o1.d_2 getDensity();

    t_2 getLayoutDirection();

    long d();
}
