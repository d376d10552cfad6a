/*
 * Describes conditions that pair float operands, held as Number objects, with the Resource an
 * operator carries, and every operator exposes that Resource through getOutput. Number wraps a
 * single float and is not itself an operator. Six single-operand operators share one layout and
 * differ only in their class, serializer descriptor and printed name, each built through a
 * presence-mask constructor that requires both properties. Inc holds a list of Numbers and is
 * built directly. Equality and hashing look at the operands first and then the output.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource.binding.condition;

import com.ixtatia.mpro.mbac.uiconfig.resource.Resource;
import conditions.ComparisonOperatorCompanion;

import java.util.List;

public abstract class ComparisonOperator {
	public static final ComparisonOperatorCompanion Companion = new ComparisonOperatorCompanion();

	/**
	 * The argument is ignored and only delegates to the private constructor, so subtypes pass 0.
	 */
	public ComparisonOperator(int i) {
		this();
	}

	private ComparisonOperator() {
	}

	/**
	 * Each subtype returns the Resource stored at construction, with no computation.
	 */
	public abstract Resource getOutput();

	/**
	 * A plain float holder used as an operand; unlike the operators, it does not extend
	 * ComparisonOperator.
	 */
	public static final class Number {
		public static final NumberCompanion Companion = new NumberCompanion();
		public final float number;

		public Number(float number) {
			this.number = number;
		}

		// i: bit mask of the properties present in the decoded input
		public Number(int i, float number) {
			// Bit 1 marks the number property, so a mask of 0 fails. The throw null below runs
			// only if the call returns, which keeps construction from completing.
			if (1 != (i & 1)) {
				ua.q_2.y1(i, 1, NumberSerializer.descriptor);
				throw null;
			}
			this.number = number;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Number)) {
				return false;
			}
			// Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f. Since
			// compare(0.0f, -0.0f) is 1, those two Numbers are unequal, which keeps equals
			// consistent with Float.hashCode.
			if (Float.compare(this.number, ((Number) obj).number) != 0) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return Float.hashCode(this.number);
		}

		@Override
		public final String toString() {
			float f = this.number;
			StringBuilder sb = new StringBuilder();
			sb.append("Number(number=");
			sb.append(f);
			sb.append(")");
			return sb.toString();
		}
	}

	/**
	 * Value and output are both required, and the only constructor takes the presence mask.
	 */
	public static final class GreaterThanOrEqual extends ComparisonOperator {
		public static final GreaterThanOrEqualCompanion Companion = new GreaterThanOrEqualCompanion();
		public final Number value;
		public final Resource output;

		// i: bit mask of the properties present in the decoded input
		public GreaterThanOrEqual(int i, Number value, Resource output) {
			super(0);
			// Bits 1 and 2 stand for value and output, so masks of 3 or 7 pass and masks of 1 or 2
			// fail.
			if (3 != (i & 3)) {
				ua.q_2.y1(i, 3, GreaterThanOrEqualSerializer.descriptor);
				throw null;
			}
			this.value = value;
			this.output = output;
		}

		@Override
		public final Resource getOutput() {
			return this.output;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
		
			if (!(obj instanceof GreaterThanOrEqual)) {
				return false;
			}
			GreaterThanOrEqual greaterThanOrEqual = (GreaterThanOrEqual) obj;
			// Value is checked before output, and either mismatch returns false.
			if (!va.i_2.q(this.value, greaterThanOrEqual.value)) {
				return false;
			}
			if (!va.i_2.q(this.output, greaterThanOrEqual.output)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Equal to 31*value.hashCode() + output.hashCode(). For example, a value hash of 10
			// and an output hash of 4 give 314.
			return this.output.hashCode() + (this.value.hashCode() * 31);
		}

		@Override
		public final String toString() {
			Number number = this.value;
			Resource resource = this.output;
			StringBuilder sb = new StringBuilder();
			sb.append("GreaterThanOrEqual(value=");
			sb.append(number);
			sb.append(", output=");
			sb.append(resource);
			sb.append(")");
			return sb.toString();
		}
	}

	/**
	 * Same shape as GreaterThanOrEqual. The instanceof check means equal fields in two different
	 * operator classes never compare equal.
	 */
	public static final class GreaterThan extends ComparisonOperator {
		public static final GreaterThanCompanion Companion = new GreaterThanCompanion();
		public final Number value;
		public final Resource output;

		// i: bit mask of the properties present in the decoded input
		public GreaterThan(int i, Number value, Resource output) {
			super(0);
			if (3 != (i & 3)) {
				ua.q_2.y1(i, 3, GreaterThanSerializer.descriptor);
				throw null;
			}
			this.value = value;
			this.output = output;
		}

		@Override
		public final Resource getOutput() {
			return this.output;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof GreaterThan)) {
				return false;
			}
			GreaterThan greaterThan = (GreaterThan) obj;
			if (!va.i_2.q(this.value, greaterThan.value)) {
				return false;
			}
			if (!va.i_2.q(this.output, greaterThan.output)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Same formula as the other operators, so a GreaterThan and a LessThan with equal
			// fields hash alike but stay unequal.
			return this.output.hashCode() + (this.value.hashCode() * 31);
		}

		@Override
		public final String toString() {
			Number number = this.value;
			Resource resource = this.output;
			StringBuilder sb = new StringBuilder();
			sb.append("GreaterThan(value=");
			sb.append(number);
			sb.append(", output=");
			sb.append(resource);
			sb.append(")");
			return sb.toString();
		}
	}

	/**
	 * Same layout and mask rule as the operators above; only the class, descriptor and printed
	 * name differ.
	 */
	public static final class LessThanOrEqual extends ComparisonOperator {
		public static final LessThanOrEqualCompanion Companion = new LessThanOrEqualCompanion();
		public final Number value;
		public final Resource output;

		// i: bit mask of the properties present in the decoded input
		public LessThanOrEqual(int i, Number value, Resource output) {
			super(0);
			// Both bits must be present, exactly as in the other single-operand operators.
			if (3 != (i & 3)) {
				ua.q_2.y1(i, 3, LessThanOrEqualSerializer.descriptor);
				throw null;
			}
			this.value = value;
			this.output = output;
		}

		@Override
		public final Resource getOutput() {
			return this.output;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof LessThanOrEqual)) {
				return false;
			}
			LessThanOrEqual lessThanOrEqual = (LessThanOrEqual) obj;
			if (!va.i_2.q(this.value, lessThanOrEqual.value)) {
				return false;
			}
			if (!va.i_2.q(this.output, lessThanOrEqual.output)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.output.hashCode() + (this.value.hashCode() * 31);
		}

		@Override
		public final String toString() {
			Number number = this.value;
			Resource resource = this.output;
			StringBuilder sb = new StringBuilder();
			sb.append("LessThanOrEqual(value=");
			sb.append(number);
			sb.append(", output=");
			sb.append(resource);
			sb.append(")");
			return sb.toString();
		}
	}


	/**
	 * Same layout and mask rule as the operators above.
	 */
	public static final class LessThan extends ComparisonOperator {
		public static final LessThanCompanion Companion = new LessThanCompanion();
		public final Number value;
		public final Resource output;

		// i: bit mask of the properties present in the decoded input
		public LessThan(int i, Number value, Resource output) {
			super(0);
			if (3 != (i & 3)) {
				ua.q_2.y1(i, 3, LessThanSerializer.descriptor);
				throw null;
			}
			this.value = value;
			this.output = output;
		}

		@Override
		public final Resource getOutput() {
			return this.output;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof LessThan)) {
				return false;
			}
			// A LessThanOrEqual with the same fields fails the instanceof check above, so the two
			// are never equal.
			LessThan lessThan = (LessThan) obj;
			if (!va.i_2.q(this.value, lessThan.value)) {
				return false;
			}
			if (!va.i_2.q(this.output, lessThan.output)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.output.hashCode() + (this.value.hashCode() * 31);
		}

		@Override
		public final String toString() {
			Number number = this.value;
			Resource resource = this.output;
			StringBuilder sb = new StringBuilder();
			sb.append("LessThan(value=");
			sb.append(number);
			sb.append(", output=");
			sb.append(resource);
			sb.append(")");
			return sb.toString();
		}
	}

	/**
	 * Same layout and mask rule as the operators above.
	 */
	public static final class Equal extends ComparisonOperator {
		public static final EqualCompanion Companion = new EqualCompanion();
		public final Number value;
		public final Resource output;

		// i: bit mask of the properties present in the decoded input
		public Equal(int i, Number value, Resource output) {
			super(0);
			if (3 != (i & 3)) {
				ua.q_2.y1(i, 3, EqualSerializer.descriptor);
				throw null;
			}
			this.value = value;
			this.output = output;
		}

		@Override
		public final Resource getOutput() {
			return this.output;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Equal)) {
				return false;
			}
			Equal equal = (Equal) obj;
			if (!va.i_2.q(this.value, equal.value)) {
				return false;
			}
			if (!va.i_2.q(this.output, equal.output)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.output.hashCode() + (this.value.hashCode() * 31);
		}

		@Override
		public final String toString() {
			Number number = this.value;
			Resource resource = this.output;
			StringBuilder sb = new StringBuilder();
			// The operand prints through Number's own toString, for example
			// "Equal(value=Number(number=1.5), output=...)".
			sb.append("Equal(value=");
			sb.append(number);
			sb.append(", output=");
			sb.append(resource);
			sb.append(")");
			return sb.toString();
		}
	}

	/**
	 * Its operand is still a float Number, the same as in the other single-operand operators.
	 */
	public static final class IsBitSet extends ComparisonOperator {
		public static final IsBitSetCompanion Companion = new IsBitSetCompanion();
		public final Number value;
		public final Resource output;

		// i: bit mask of the properties present in the decoded input
		public IsBitSet(int i, Number value, Resource output) {
			super(0);
			if (3 != (i & 3)) {
				ua.q_2.y1(i, 3, IsBitSetSerializer.descriptor);
				throw null;
			}
			this.value = value;
			this.output = output;
		}

		@Override
		public final Resource getOutput() {
			return this.output;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
         
			if (!(obj instanceof IsBitSet)) {
				return false;
			}
			IsBitSet isBitSet = (IsBitSet) obj;
			if (!va.i_2.q(this.value, isBitSet.value)) {
				return false;
			}
			if (!va.i_2.q(this.output, isBitSet.output)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.output.hashCode() + (this.value.hashCode() * 31);
		}

		@Override
		public final String toString() {
			Number number = this.value;
			Resource resource = this.output;
			StringBuilder sb = new StringBuilder();
			sb.append("IsBitSet(value=");
			sb.append(number);
			sb.append(", output=");
			sb.append(resource);
			sb.append(")");
			return sb.toString();
		}
	}

	/**
	 * The only operator with several operands and without a presence-mask constructor.
	 */
	public static final class Inc extends ComparisonOperator {
		public static final IncCompanion Companion = new IncCompanion();
		public final List<Number> values;
		public final Resource output;

		public Inc(List<Number> list, Resource output) {
			super(0);
			va.i_2.A("output", output);
			// The list reference is stored as given, not copied here, so equals, hashCode and
			// toString read whatever that list holds at call time.
			this.values = list;
			this.output = output;
		}

		@Override
		public final Resource getOutput() {
			return this.output;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Inc)) {
				return false;
			}
			Inc inc = (Inc) obj;
			if (!va.i_2.q(this.values, inc.values)) {
				return false;
			}
			if (!va.i_2.q(this.output, inc.output)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// List.hashCode depends on element order, so the same Numbers in a different order
			// change the hash.
			return this.output.hashCode() + (this.values.hashCode() * 31);
		}

		@Override
		public final String toString() {
			List<Number> list = this.values;
			Resource resource = this.output;
			StringBuilder sb = new StringBuilder();
			sb.append("Inc(values=");
			// For a standard List the values print in brackets, for example
			// "Inc(values=[Number(number=1.0), Number(number=2.0)], output=...)".
			sb.append(list);
			sb.append(", output=");
			sb.append(resource);
			sb.append(")");
			return sb.toString();
		}
	}
}
