/*
 * Integer counter backed by an AtomicInteger, so increment and compare-and-set are atomic across
 * threads.
 */
package app.bytes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {
    private final AtomicInteger counter;

    public Counter(int initial) {
        this.counter = new AtomicInteger(initial);
    }

    /**
     * Default-argument form: when bit 0 of mask is set, the initial value is replaced by 0.
     */
    public Counter(int initial, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : initial);
    }

    public final boolean compareAndSet(int expected, int update) {
        return this.counter.compareAndSet(expected, update);
    }

    public final int increment() {
        return this.counter.incrementAndGet();
    }
}
