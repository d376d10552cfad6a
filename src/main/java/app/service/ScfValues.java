/*
 * Shared by the SCF value parsers: unitMatches compares a tuple's unit type with the expected one
 * and, on a mismatch, logs both names under the caller's tag and returns false.
 */
package app.service;

import logging.Logs;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/** The unit-type check the SCF values share. */
final class ScfValues {
    private ScfValues() {
    }

    static boolean unitMatches(String tag, Tuple tuple, FieldType unit) {
        if (tuple.getUnitType() != unit) {
            Logs.error(tag, "Expected <" + unit.name() + "> unit, actual <" + tuple.getUnitType().name() + ">", null);
            return false;
        }
        return true;
    }
}
