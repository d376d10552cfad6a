/*
 * Adds one accessor, getInfo, which returns a k1_2, to the m0_2 contract.
 */
package app.collections;

import o0.k1_2;
import o0.m0_2;

public interface ValueSource extends m0_2 {
    k1_2 getInfo();
}
