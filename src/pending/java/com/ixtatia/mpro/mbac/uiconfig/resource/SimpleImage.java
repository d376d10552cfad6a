/*
 * Image resource naming a picture by id, with an optional mobile override. resolve prefers
 * mobileImageId when it is set and otherwise falls back to imageId, passing the chosen id through
 * wrapValue; the evaluator and continuation go unused. Both ids take part in equals, hashCode and
 * toString. The no-argument constructor gives an empty imageId and no override.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource;

import resourceserializers.SimpleImageSerializer;
import resourceserializers.SimpleImageCompanion;
import core.BindingEvaluator;
import coroutines.Continuation;
import serializationhelpers.SerializationHelper;
import intrinsics.KotlinIntrinsics;
import unnamed.ResourceHashCombiner;

public final class SimpleImage extends ImageResource {
	public final String imageId;
	public final String mobileImageId;
	public static final SimpleImageCompanion Companion = new SimpleImageCompanion();

	public SimpleImage() {
		this.imageId = "";
		this.mobileImageId = null;
	}

	@Override
	public final Object resolve(BindingEvaluator bindingEvaluator, Continuation continuation) {
		String it = this.mobileImageId;
		String imageId;
		// The null check picks the id: imageId "a" with mobileImageId "b" resolves "b", and with a
		// null override resolves "a".
		if (it == null) {
			imageId = this.imageId;
		} else {
			imageId = it;
		}

		return KotlinIntrinsics.wrapValue(imageId);
	}

	@Override
	public final String toString() {
		return ResourceHashCombiner.appendOptional(
				new StringBuilder().append("SimpleImage(imageId=")
						   .append(this.imageId).append(", mobileImageId="), this.mobileImageId, ")");
	}

	@Override
	public final int hashCode() {
		// The hash is imageId's hash times 31 plus the mobile hash, which counts as 0 when null:
		// imageId "a" (hash 97) with no override gives 3007.
		int imageHash = this.imageId.hashCode();
		int result = imageHash * 31;
		String mobileId = this.mobileImageId;
		int mobileHash = mobileId == null ? 0 : mobileId.hashCode();
		return result + mobileHash;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof SimpleImage)) {
			return false;
		} else {
			SimpleImage other = (SimpleImage) o;
			if (!KotlinIntrinsics.areEqual(this.imageId, other.imageId)) {
				return false;
			} else {
				return KotlinIntrinsics.areEqual(this.mobileImageId, other.mobileImageId);
			}
		}
	}

	// Deserialization constructor: the mask must contain imageId.
	public SimpleImage(int mask, String imageId, String mobileImageId) {
		if (1 != (mask & 1)) {
			SerializationHelper.throwMissingField(mask, 1, SimpleImageSerializer.descriptor);
			throw ((RuntimeException) null);
		} else {
			this.imageId = imageId;
			// Bit 2 marks mobileImageId, so mask 1 leaves it null whatever was passed, while a
			// missing bit 1 has already gone to throwMissingField.
			if ((mask & 2) == 0) {
				this.mobileImageId = null;
			} else {
				this.mobileImageId = mobileImageId;
			}

		}
	}
}
