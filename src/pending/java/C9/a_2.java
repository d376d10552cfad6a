/*
 * Supplies the calling thread's ThreadLocalRandom from f, so each thread gets its own generator.
 */
package C9;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import x9.t_2;

public final class a_2 extends B9.a_2 {
    @Override // B9.a_2
    public Random f() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        t_2.f(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }
}
