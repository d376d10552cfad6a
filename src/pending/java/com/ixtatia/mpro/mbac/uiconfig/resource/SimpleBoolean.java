/*
 * Boolean resource holding a constant, which resolve returns boxed without consulting the
 * evaluator or continuation. Equality and hashing follow that single field, and the no-argument
 * constructor gives false.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource;

import resourceserializers.SimpleBooleanCompanion;
import resourceserializers.SimpleBooleanSerializer;
import core.BindingEvaluator;
import coroutines.Continuation;
import serializationhelpers.SerializationHelper;

public final class SimpleBoolean extends BooleanResource {
	public final boolean value;
	public static final SimpleBooleanCompanion Companion = new SimpleBooleanCompanion();

	public SimpleBoolean() {
		this.value = false;
	}

	@Override
	public final Object resolve(BindingEvaluator bindingEvaluator, Continuation continuation) {
		return this.value;
	}

	@Override
	public final String toString() {
		return "SimpleBoolean(boolean=" + this.value + ")";
	}

	@Override
	public final int hashCode() {
		// Maps true to 1 and false to 0, and the next step leaves both unchanged, so
		// SimpleBoolean(true) hashes to 1 and SimpleBoolean(false) to 0.
		int hash = this.value ? 1 : 0;
		return hash != 0 ? 1 : hash;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof SimpleBoolean)) {
			return false;
		} else {
			SimpleBoolean other = (SimpleBoolean) o;
			return this.value == other.value;
		}
	}

	// Deserialization constructor: the mask must contain the value.
	public SimpleBoolean(int mask, boolean value) {
		// Bit 1 marks value, so mask 1 takes the argument and mask 0 goes to throwMissingField.
		if (1 != (mask & 1)) {
			SerializationHelper.throwMissingField(mask, 1, SimpleBooleanSerializer.descriptor);
			throw ((RuntimeException) null);
		} else {
			this.value = value;
		}
	}
}
