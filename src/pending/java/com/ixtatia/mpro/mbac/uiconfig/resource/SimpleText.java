/*
 * Text resource keyed by a text id, with an optional mobile override and an optional raw text.
 * resolve picks mobileTextId when it is non-null, else textId, and asks the resource context, cast
 * to TextResolver, to resolve that id. rawText and the binding evaluator play no part in
 * resolution, but all three fields take part in equals, hashCode and toString.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource;

import resourceserializers.SimpleTextSerializer;
import resourceserializers.SimpleTextCompanion;
import core.ResourceContext;
import core.BindingEvaluator;
import coroutines.Continuation;
import text.TextResolver;
import serializationhelpers.SerializationHelper;
import intrinsics.KotlinIntrinsics;
import unnamed.ResourceHashCombiner;

public final class SimpleText extends TextResource {
	public final String textId;
	public final String mobileTextId;
	public final String rawText;
	public static final SimpleTextCompanion Companion = new SimpleTextCompanion();

	public SimpleText() {
		this.textId = "";
		this.mobileTextId = null;
		this.rawText = null;
	}

	@Override
	public final Object resolve(ResourceContext resourceContext, BindingEvaluator bindingEvaluator, Continuation continuation) {
		String it = this.mobileTextId;
		String textId;
		if (it == null) {
			textId = this.textId;
		} else {
			textId = it;
		}

		// The cast throws ClassCastException when the context is not a TextResolver. The
		// continuation is not passed on, so the resolver's result comes straight back.
		return ((TextResolver) resourceContext).resolve(textId);
	}

	@Override
	public final String toString() {
		return ResourceHashCombiner.appendOptional(
				new StringBuilder().append("SimpleText(textId=")
						   .append(this.textId).append(", mobileTextId=")
						   .append(this.mobileTextId).append(", rawText="), this.rawText, ")");
	}

	@Override
	public final int hashCode() {
		// Folds the three fields with factor 31, counting nulls as 0: textId "a" with both
		// optionals null gives (97*31+0)*31+0 = 93217.
		int result = this.textId.hashCode() * 31;
		String optional = this.mobileTextId;
		// rawHash starts at 0, so a null rawText adds nothing to the final sum.
		int rawHash = 0;
		int mobileHash;
		if (optional == null) {
			mobileHash = 0;
		} else {
			mobileHash = optional.hashCode();
		}

		result += mobileHash;
		result *= 31;
		optional = this.rawText;
		if (optional != null) {
			rawHash = optional.hashCode();
		}

		return result + rawHash;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof SimpleText)) {
			return false;
		} else {
			SimpleText other = (SimpleText) o;
			if (!KotlinIntrinsics.areEqual(this.textId, other.textId)) {
				return false;
			} else if (!KotlinIntrinsics.areEqual(this.mobileTextId, other.mobileTextId)) {
				return false;
			} else {
				return KotlinIntrinsics.areEqual(this.rawText, other.rawText);
			}
		}
	}

	// Deserialization constructor: the mask must contain textId.
	public SimpleText(int mask, String textId, String mobileTextId, String rawText) {
		if (1 != (mask & 1)) {
			SerializationHelper.throwMissingField(mask, 1, SimpleTextSerializer.descriptor);
			throw ((RuntimeException) null);
		} else {
			this.textId = textId;
			if ((mask & 2) == 0) {
				this.mobileTextId = null;
			} else {
				this.mobileTextId = mobileTextId;
			}

			// Bit 2 marks mobileTextId and bit 4 marks rawText, each optional on its own: mask 5
			// keeps rawText but leaves mobileTextId null.
			if ((mask & 4) == 0) {
				this.rawText = null;
			} else {
				this.rawText = rawText;
			}

		}
	}
}
