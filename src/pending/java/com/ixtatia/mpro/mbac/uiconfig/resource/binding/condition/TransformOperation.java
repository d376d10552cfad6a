/*
 * Models a fixed set of one-operand transform steps, each a final nested class holding a single
 * field: a Number wrapper for Add, Div, Max, Min, Mod, Mul and Sub, an int pos for Ceil, Floor and
 * Round, and a String unit for Local and UnLocal. Each nested constructor takes a seenFields
 * bitmask and stores its field only when bit 0 is set; otherwise it hands the mask and a
 * descriptor to SerializationHelper.throwMissingFieldException. Steps compare, hash and print by
 * class and field alone. The hashes of the Number-based steps come from the nested Number's float
 * hash.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource.binding.condition;

import intrinsics.KotlinIntrinsics;
import operations.IndexedOperation;
import operations.TransformOperationCompanionObject;
import serialization.SerializationHelper;
import strings.HashCombiner;
import unnamed.ResourceHashCombiner;

/**
 * Abstract root for the step classes nested below; it holds no state, so everything that tells one
 * step from another lives in the subclass and its single field.
 */
public abstract class TransformOperation {

    public static final TransformOperationCompanionObject Companion = new TransformOperationCompanionObject();

    // Used by the deserializing constructors of the subclasses; the argument is ignored.
    public TransformOperation(int marker) {
        this();
    }

    /**
     * Private, so only code inside TransformOperation, including its nested classes, can call it;
     * code elsewhere must go through the int overload.
     */
    private TransformOperation() {
    }

    /**
     * Holds one Number operand; Div, Max, Min, Mod, Mul and Sub below share this exact shape and
     * differ only in class, descriptor and toString prefix.
     */
    public static final class Add extends TransformOperation {

        public static final AddCompanionObject Companion = new AddCompanionObject();
        /**
         * Inside TransformOperation the simple name Number resolves to the nested Number class,
         * which shadows java.lang.Number, so this field wraps a float rather than any boxed
         * numeric type.
         */
        public final Number value;

        // Bit 0 of seenFields tells whether the value was present.
        public Add(int seenFields, Number value) {
            // Goes through the public base constructor; the 0 passed carries no meaning there.
            super(0);
            // Only bit 0 is tested because there is one field: seenFields 1 or 3 stores the value,
            // while 0 or 2 takes the missing-field path, and higher bits never matter.
            if(1 == (seenFields & 1)) {
                this.value = value;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, AddSerializer.descriptor);
                // Ends the branch abruptly so the compiler sees the final value field as
                // definitely assigned on every normal exit; if the helper ever returned, throw
                // null would raise a NullPointerException instead.
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            // Identity shortcut, so an instance equals itself without reading value.
            if(this == other) {
                return true;
            }

            // Rejects null and every other step class, so an Add and a Sub wrapping equal numbers
            // stay unequal.
            if(!(other instanceof Add)) {
                return false;
            }

            // Equality rests on the operand alone, the same field hashCode uses, which keeps equal
            // objects hashing alike.
            if(!KotlinIntrinsics.areEqual(this.value, ((Add)other).value)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to Number.hashCode, so the result is Float.hashCode of the wrapped float;
            // a null value throws NullPointerException here.
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation calls Number.toString, so a value wrapping 2.5f prints as
            // Add(value=Number(number=2.5)).
            return "Add(value=" + this.value + ")";
        }
    }

    /**
     * One of three index-carrying steps, with Floor and Round, that expose pos through
     * IndexedOperation so callers can read it without knowing which of the three they hold.
     */
    public static final class Ceil extends TransformOperation implements IndexedOperation {

        public static final CeilCompanionObject Companion = new CeilCompanionObject();
        public final int pos;

        public Ceil(int seenFields, int pos) {
            super(0);
            // Same single-bit presence check as Add, applied to the int pos.
            if(1 == (seenFields & 1)) {
                this.pos = pos;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, StatusContinuation.descriptor);
                // Ends the branch so the final pos field counts as assigned on every normal exit.
                throw null;
            }
        }

        @Override
        public final int getPos() {
            return this.pos;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Ceil)) {
                return false;
            }

            // Plain int comparison, so a Ceil with pos 2 equals only another Ceil with pos 2.
            if(this.pos != ((Ceil)other).pos) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so pos 7 hashes to 7.
            return Integer.hashCode(this.pos);
        }

        @Override
        public final String toString() {
            // Builds the text by handing the prefix, pos and closing parenthesis to
            // HashCombiner.buildWithInt rather than using string concatenation.
            return HashCombiner.buildWithInt(new StringBuilder("Ceil(pos="), this.pos, ")");
        }
    }

    /**
     * Same shape as Add; the distinct class is the only thing that separates a Div from an Add
     * with the same operand.
     */
    public static final class Div extends TransformOperation {

        public static final DivCompanionObject Companion = new DivCompanionObject();
        public final Number value;

        public Div(int seenFields, Number value) {
            super(0);
            // As in Add, bit 0 of seenFields is the only presence flag read.
            if(1 == (seenFields & 1)) {
                this.value = value;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, DivSerializer.descriptor);
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Div)) {
                return false;
            }

            if(!KotlinIntrinsics.areEqual(this.value, ((Div)other).value)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return "Div(value=" + this.value + ")";
        }
    }

    /**
     * Index-carrying step like Ceil and Round, with identical equality and hashing on pos.
     */
    public static final class Floor extends TransformOperation implements IndexedOperation {

        public static final FloorCompanionObject Companion = new FloorCompanionObject();
        public final int pos;

        public Floor(int seenFields, int pos) {
            super(0);
            // Stores pos only when bit 0 is set; any other mask takes the missing-field path.
            if(1 == (seenFields & 1)) {
                this.pos = pos;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, SetBitsetBindingCompanion.descriptor);
                throw null;
            }
        }

        @Override
        public final int getPos() {
            return this.pos;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Floor)) {
                return false;
            }

            if(this.pos != ((Floor)other).pos) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.pos);
        }

        @Override
        public final String toString() {
            return HashCombiner.buildWithInt(new StringBuilder("Floor(pos="), this.pos, ")");
        }
    }

    /**
     * Holds a String unit rather than a number; UnLocal below has the same structure and differs
     * only in its class.
     */
    public static final class Local extends TransformOperation {

        public static final LocalCompanionObject Companion = new LocalCompanionObject();
        public final String unit;

        public Local(int seenFields, String unit) {
            super(0);
            // Presence is read from bit 0 alone; when the bit is set, unit is stored as passed,
            // with no null check.
            if(1 == (seenFields & 1)) {
                this.unit = unit;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, LocalSerializer.descriptor);
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Local)) {
                return false;
            }

            // Compares unit through KotlinIntrinsics.areEqual instead of calling unit.equals
            // directly.
            if(!KotlinIntrinsics.areEqual(this.unit, ((Local)other).unit)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Uses String.hashCode of the unit, so a null unit throws NullPointerException here.
            return this.unit.hashCode();
        }

        @Override
        public final String toString() {
            // Delegates formatting to ResourceHashCombiner.buildWithString with the Local(unit=
            // prefix and a closing parenthesis.
            return ResourceHashCombiner.buildWithString(new StringBuilder("Local(unit="), this.unit, ")");
        }
    }

    /**
     * Number operand step with the same construction and equality rules as Add; only the class and
     * descriptor differ.
     */
    public static final class Max extends TransformOperation {

        public static final MaxCompanionObject Companion = new MaxCompanionObject();
        public final Number value;

        public Max(int seenFields, Number value) {
            super(0);
            if(1 == (seenFields & 1)) {
                this.value = value;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, MaxCompanion.descriptor);
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Max)) {
                return false;
            }

            if(!KotlinIntrinsics.areEqual(this.value, ((Max)other).value)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            // Prints through Number.toString, so a wrapped 10f gives
            // Max(value=Number(number=10.0)).
            return "Max(value=" + this.value + ")";
        }
    }

    /**
     * Same shape as Max, but a Min and a Max with equal operands are unequal because equals first
     * checks the class.
     */
    public static final class Min extends TransformOperation {

        public static final MinCompanionObject Companion = new MinCompanionObject();
        public final Number value;

        public Min(int seenFields, Number value) {
            super(0);
            if(1 == (seenFields & 1)) {
                this.value = value;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, MinCompanion.descriptor);
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Min)) {
                return false;
            }

            if(!KotlinIntrinsics.areEqual(this.value, ((Min)other).value)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            // A wrapped -1f prints as Min(value=Number(number=-1.0)).
            return "Min(value=" + this.value + ")";
        }
    }

    /**
     * Number operand step built and compared exactly like Add.
     */
    public static final class Mod extends TransformOperation {

        public static final ModCompanionObject Companion = new ModCompanionObject();
        public final Number value;

        public Mod(int seenFields, Number value) {
            super(0);
            if(1 == (seenFields & 1)) {
                this.value = value;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, ModCompanion.descriptor);
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Mod)) {
                return false;
            }

            if(!KotlinIntrinsics.areEqual(this.value, ((Mod)other).value)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // As with the other operand steps, the hash is Float.hashCode of the wrapped float, so
            // a Mod and a Mul around the same float share a hash while staying unequal.
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return "Mod(value=" + this.value + ")";
        }
    }

    /**
     * Number operand step built and compared exactly like Add.
     */
    public static final class Mul extends TransformOperation {

        public static final MulCompanionObject Companion = new MulCompanionObject();
        public final Number value;

        public Mul(int seenFields, Number value) {
            super(0);
            if(1 == (seenFields & 1)) {
                this.value = value;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, MulCompanion.descriptor);
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Mul)) {
                return false;
            }

            if(!KotlinIntrinsics.areEqual(this.value, ((Mul)other).value)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return "Mul(value=" + this.value + ")";
        }
    }

    /**
     * Float wrapper used as the operand of the arithmetic and min/max steps; it does not extend
     * TransformOperation, and its constructor calls no base constructor, only the bit-0 check.
     */
    public static final class Number {

        public static final NumberCompanionObject Companion = new NumberCompanionObject();
        /**
         * Stored as a primitive float, so every operand, whole or fractional, is held at float
         * precision.
         */
        public final float number;

        public Number(int seenFields, float number) {
            if(1 == (seenFields & 1)) {
                this.number = number;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, NumberCompanion.descriptor);
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Number)) {
                return false;
            }

            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, which keeps equals in step with Float.hashCode below.
            if(Float.compare(this.number, ((Number)other).number) != 0) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Float.hashCode hashes the float's bits, so 0.0f and -0.0f hash differently, matching
            // the Float.compare test in equals.
            return Float.hashCode(this.number);
        }

        @Override
        public final String toString() {
            // Float concatenation prints whole values with a trailing .0, so 3f yields
            // Number(number=3.0).
            return "Number(number=" + this.number + ")";
        }
    }

    /**
     * Third index-carrying step; it shares pos handling, equality and hashing with Ceil and Floor,
     * and only its class tells them apart.
     */
    public static final class Round extends TransformOperation implements IndexedOperation {

        public static final RoundCompanionObject Companion = new RoundCompanionObject();
        public final int pos;

        public Round(int seenFields, int pos) {
            super(0);
            if(1 == (seenFields & 1)) {
                this.pos = pos;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, RoundCompanion.descriptor);
                throw null;
            }
        }

        @Override
        public final int getPos() {
            return this.pos;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Round)) {
                return false;
            }

            // Equal only when both pos values match exactly, for example pos 1 against pos 1.
            if(this.pos != ((Round)other).pos) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.pos);
        }

        @Override
        public final String toString() {
            return HashCombiner.buildWithInt(new StringBuilder("Round(pos="), this.pos, ")");
        }
    }

    /**
     * Number operand step built and compared exactly like Add.
     */
    public static final class Sub extends TransformOperation {

        public static final SubCompanionObject Companion = new SubCompanionObject();
        public final Number value;

        public Sub(int seenFields, Number value) {
            super(0);
            if(1 == (seenFields & 1)) {
                this.value = value;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, SubCompanion.descriptor);
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Sub)) {
                return false;
            }

            if(!KotlinIntrinsics.areEqual(this.value, ((Sub)other).value)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            // A wrapped 0.5f prints as Sub(value=Number(number=0.5)).
            return "Sub(value=" + this.value + ")";
        }
    }

    /**
     * Mirror of Local holding a String unit; a Local and an UnLocal with the same unit are unequal
     * because equals checks the class first, though their hashes match.
     */
    public static final class UnLocal extends TransformOperation {

        public static final UnLocalCompanionObject Companion = new UnLocalCompanionObject();
        public final String unit;

        public UnLocal(int seenFields, String unit) {
            super(0);
            if(1 == (seenFields & 1)) {
                this.unit = unit;
            }
            else {
                SerializationHelper.throwMissingFieldException(seenFields, 1, IfTrueFalseBindingSerializer2.descriptor);
                throw null;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof UnLocal)) {
                return false;
            }

            if(!KotlinIntrinsics.areEqual(this.unit, ((UnLocal)other).unit)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Same String.hashCode as Local, so a null unit throws NullPointerException here too.
            return this.unit.hashCode();
        }

        @Override
        public final String toString() {
            return ResourceHashCombiner.buildWithString(new StringBuilder("UnLocal(unit="), this.unit, ")");
        }
    }

}
