/*
 * Wraps a single int as a deserializable value. Deserialization requires bit 0 of seen0, and
 * equality, hashing and text form all use that int alone.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget;

import widgetserialization.NumberCompanion;
import widgetserialization.NumberSerializer;

import helpers.SerializationHelper;

public final class Number {

    public static final NumberCompanion Companion = new NumberCompanion();
    public final int number;

    /**
     * Deserialization constructor; {@code seen0} has a bit set for each field that was read.
     */
    public Number(int seen0, int number) {
        // seen0 = 0 takes the missing-field path; seen0 = 1 assigns number.
        if (1 != (seen0 & 1)) {
            SerializationHelper.throwMissingFieldException(seen0, 1, NumberSerializer.descriptor);
            throw null;
        } else {
            this.number = number;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Number)) {
            return false;
        } else {
            Number other = (Number) o;
            // Plain int comparison; hashCode agrees because Integer.hashCode(n) is n, so Number(7)
            // hashes to 7.
            return this.number == other.number;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Number(number=");
        // For number 7 this builds Number(number=7).
        builder.append(this.number);
        builder.append(")");
        return builder.toString();
    }
}
