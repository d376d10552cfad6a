/*
 * Models what a menu item can hold as four final variants of one abstract base: FullScreenParent,
 * FullScreenParentLeft, FullScreenParentRight and PlayFieldParent. Every variant carries the same
 * three values: a config id, a list of DetailsWidgetConfig children and an optional ignoredBy
 * string. Each variant gives value semantics over those three fields. A serializer builds
 * instances through the mask-checked constructor, which rejects input that lacks either of the
 * first two fields. Only FullScreenParentLeft also has a no-argument constructor with defaults,
 * and since equals checks the exact variant, two variants holding identical values never compare
 * equal.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.menu;

import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DetailsWidgetConfig;
import core.MenuItemBase;
import contract.MenuItemContract;
import menusupport.MenuItemChildCompanion;
import serialization.KSerializer;
import serializationinternal.ListSerializer;
import serializationhelpers.SerializationHelper;
import intrinsics.KotlinIntrinsics;
import hashing.ListHashCombiner;
import unnamed.ResourceHashCombiner;
import collections.EmptyList;

import java.util.List;

public abstract class MenuItemChild extends MenuItemBase implements MenuItemContract {
	public static final MenuItemChildCompanion Companion = new MenuItemChildCompanion();

	public static final class FullScreenParent extends MenuItemChild {
		public final String configId;
		public final List children;
		public final String ignoredBy;
		/**
		 * Per-field serializers in declaration order: slot 1 handles children as a list of
		 * DetailsWidgetConfig, and the null slots sit at the positions of the two string fields.
		 */
		public static final KSerializer[] childSerializers = {null, new ListSerializer(DetailsWidgetConfig.Companion.serializer(), 0), null};
		public static final ConstantCompanion Companion = new ConstantCompanion();

		@Override
		public final String getConfigId() {
			return this.configId;
		}

		@Override
		public final List getChildren() {
			return this.children;
		}

		@Override
		public final String getIgnoredBy() {
			return this.ignoredBy;
		}

		// Deserialization constructor: the mask must contain configId and children.
		public FullScreenParent(int mask, String configId, List children, String ignoredBy) {
			super(0);
			// Bit 1 marks configId and bit 2 marks children, and both must be set. Mask 3 or 7
			// passes, while mask 5 (children absent) goes to throwMissingField with required mask
			// 3.
			if (3 != (mask & 3)) {
				SerializationHelper.throwMissingField(mask, 3, ConstantSerializer.descriptor);
				throw ((RuntimeException) null);
			} else {
				this.configId = configId;
				this.children = children;
				// Bit 4 marks ignoredBy. When that bit is clear the argument is dropped, so mask 3
				// gives a null ignoredBy whatever was passed and mask 7 keeps it.
				if ((mask & 4) == 0) {
					this.ignoredBy = null;
				} else {
					this.ignoredBy = ignoredBy;
				}

			}
		}

		@Override
		public final String toString() {
			// Lists the three fields in declaration order; the builder, ignoredBy and the closing
			// parenthesis go to appendOptional to finish the text.
			return ResourceHashCombiner.appendOptional(
					new StringBuilder().append("FullScreenParent(configId=")
							   .append(this.configId).append(", children=")
							   .append(this.children).append(", ignoredBy="), this.ignoredBy, ")");
		}

		@Override
		public final int hashCode() {
			// Starts from configId's hash times 31, folds in the children list through
			// ListHashCombiner with factor 31, then adds ignoredBy's hash, or 0 when it is null.
			// Int arithmetic wraps on overflow, and a null configId makes this line throw
			// NullPointerException.
			int result = this.configId.hashCode() * 31;
			List childList = this.children;
			int combined = ListHashCombiner.combine(childList, result, 31);
			String ignored = this.ignoredBy;
			int ignoredHash;
			if (ignored == null) {
				ignoredHash = 0;
			} else {
				ignoredHash = ignored.hashCode();
			}

			return combined + ignoredHash;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			} else if (!(o instanceof FullScreenParent)) {
				return false;
			} else {
				FullScreenParent other = (FullScreenParent) o;
				// Fields are compared in declaration order with areEqual, and the method stops at
				// the first mismatch.
				if (!KotlinIntrinsics.areEqual(this.configId, other.configId)) {
					return false;
				} else if (!KotlinIntrinsics.areEqual(this.children, other.children)) {
					return false;
				} else {
					return KotlinIntrinsics.areEqual(this.ignoredBy, other.ignoredBy);
				}
			}
		}
	}

	/**
	 * Same fields, mask rules and value semantics as FullScreenParent, but this variant adds a
	 * no-argument constructor and reports missing fields against IfConditionsCompanion.descriptor.
	 */
	public static final class FullScreenParentLeft extends MenuItemChild {
		public final String configId;
		public final List children;
		public final String ignoredBy;
		public static final KSerializer[] childSerializers = {null, new ListSerializer(DetailsWidgetConfig.Companion.serializer(), 0), null};
		public static final IfConditionsContinuation Companion = new IfConditionsContinuation();

		@Override
		public final String getConfigId() {
			return this.configId;
		}

		@Override
		public final List getChildren() {
			return this.children;
		}

		@Override
		public final String getIgnoredBy() {
			return this.ignoredBy;
		}

		public FullScreenParentLeft() {
			super(0);
			// Defaults are an empty configId, the shared EmptyList instance for children and no
			// ignoredBy; the non-null configId lets hashCode run on a default instance.
			EmptyList emptyList = EmptyList.INSTANCE;
			this.configId = "";
			this.children = emptyList;
			this.ignoredBy = null;
		}

		// Deserialization constructor: the mask must contain configId and children.
		public FullScreenParentLeft(int mask, String configId, List children, String ignoredBy) {
			super(0);
			if (3 != (mask & 3)) {
				SerializationHelper.throwMissingField(mask, 3, IfConditionsCompanion.descriptor);
				throw ((RuntimeException) null);
			} else {
				this.configId = configId;
				this.children = children;
				if ((mask & 4) == 0) {
					this.ignoredBy = null;
				} else {
					this.ignoredBy = ignoredBy;
				}

			}
		}

		@Override
		public final String toString() {
			return ResourceHashCombiner.appendOptional(
					new StringBuilder().append("FullScreenParentLeft(configId=")
							   .append(this.configId).append(", children=")
							   .append(this.children).append(", ignoredBy="), this.ignoredBy, ")");
		}

		@Override
		public final int hashCode() {
			int result = this.configId.hashCode() * 31;
			List childList = this.children;
			int combined = ListHashCombiner.combine(childList, result, 31);
			String ignored = this.ignoredBy;
			int ignoredHash;
			if (ignored == null) {
				ignoredHash = 0;
			} else {
				ignoredHash = ignored.hashCode();
			}

			return combined + ignoredHash;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			} else if (!(o instanceof FullScreenParentLeft)) {
				return false;
			} else {
				FullScreenParentLeft other = (FullScreenParentLeft) o;
				if (!KotlinIntrinsics.areEqual(this.configId, other.configId)) {
					return false;
				} else if (!KotlinIntrinsics.areEqual(this.children, other.children)) {
					return false;
				} else {
					return KotlinIntrinsics.areEqual(this.ignoredBy, other.ignoredBy);
				}
			}
		}
	}

	/**
	 * Mirrors FullScreenParent, with no default constructor; missing-field errors report against
	 * IfTrueFalseSerializer.descriptor.
	 */
	public static final class FullScreenParentRight extends MenuItemChild {
		public final String configId;
		public final List children;
		public final String ignoredBy;
		public static final KSerializer[] childSerializers = {null, new ListSerializer(DetailsWidgetConfig.Companion.serializer(), 0), null};
		public static final IfTrueFalseCompanion Companion = new IfTrueFalseCompanion();

		@Override
		public final String getConfigId() {
			return this.configId;
		}

		@Override
		public final List getChildren() {
			return this.children;
		}

		@Override
		public final String getIgnoredBy() {
			return this.ignoredBy;
		}

		// Deserialization constructor: the mask must contain configId and children.
		public FullScreenParentRight(int mask, String configId, List children, String ignoredBy) {
			super(0);
			if (3 != (mask & 3)) {
				SerializationHelper.throwMissingField(mask, 3, IfTrueFalseSerializer.descriptor);
				throw ((RuntimeException) null);
			} else {
				this.configId = configId;
				this.children = children;
				if ((mask & 4) == 0) {
					this.ignoredBy = null;
				} else {
					this.ignoredBy = ignoredBy;
				}

			}
		}

		@Override
		public final String toString() {
			return ResourceHashCombiner.appendOptional(
					new StringBuilder().append("FullScreenParentRight(configId=")
							   .append(this.configId).append(", children=")
							   .append(this.children).append(", ignoredBy="), this.ignoredBy, ")");
		}

		@Override
		public final int hashCode() {
			int result = this.configId.hashCode() * 31;
			List childList = this.children;
			int combined = ListHashCombiner.combine(childList, result, 31);
			String ignored = this.ignoredBy;
			int ignoredHash;
			if (ignored == null) {
				ignoredHash = 0;
			} else {
				ignoredHash = ignored.hashCode();
			}

			return combined + ignoredHash;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			} else if (!(o instanceof FullScreenParentRight)) {
				return false;
			} else {
				FullScreenParentRight other = (FullScreenParentRight) o;
				if (!KotlinIntrinsics.areEqual(this.configId, other.configId)) {
					return false;
				} else if (!KotlinIntrinsics.areEqual(this.children, other.children)) {
					return false;
				} else {
					return KotlinIntrinsics.areEqual(this.ignoredBy, other.ignoredBy);
				}
			}
		}
	}

	/**
	 * Mirrors FullScreenParent, with no default constructor; missing-field errors report against
	 * IfTrueFalseContinuation.descriptor.
	 */
	public static final class PlayFieldParent extends MenuItemChild {
		public final String configId;
		public final List children;
		public final String ignoredBy;
		public static final KSerializer[] childSerializers = {null, new ListSerializer(DetailsWidgetConfig.Companion.serializer(), 0), null};
		public static final StatusSerializer Companion = new StatusSerializer();

		@Override
		public final String getConfigId() {
			return this.configId;
		}

		@Override
		public final List getChildren() {
			return this.children;
		}

		@Override
		public final String getIgnoredBy() {
			return this.ignoredBy;
		}

		// Deserialization constructor: the mask must contain configId and children.
		public PlayFieldParent(int mask, String configId, List children, String ignoredBy) {
			super(0);
			if (3 != (mask & 3)) {
				SerializationHelper.throwMissingField(mask, 3, IfTrueFalseContinuation.descriptor);
				throw ((RuntimeException) null);
			} else {
				this.configId = configId;
				this.children = children;
				if ((mask & 4) == 0) {
					this.ignoredBy = null;
				} else {
					this.ignoredBy = ignoredBy;
				}

			}
		}

		@Override
		public final String toString() {
			return ResourceHashCombiner.appendOptional(
					new StringBuilder().append("PlayFieldParent(configId=")
							   .append(this.configId).append(", children=")
							   .append(this.children).append(", ignoredBy="), this.ignoredBy, ")");
		}

		@Override
		public final int hashCode() {
			int result = this.configId.hashCode() * 31;
			List childList = this.children;
			int combined = ListHashCombiner.combine(childList, result, 31);
			String ignored = this.ignoredBy;
			int ignoredHash;
			if (ignored == null) {
				ignoredHash = 0;
			} else {
				ignoredHash = ignored.hashCode();
			}

			return combined + ignoredHash;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			} else if (!(o instanceof PlayFieldParent)) {
				return false;
			} else {
				PlayFieldParent other = (PlayFieldParent) o;
				if (!KotlinIntrinsics.areEqual(this.configId, other.configId)) {
					return false;
				} else if (!KotlinIntrinsics.areEqual(this.children, other.children)) {
					return false;
				} else {
					return KotlinIntrinsics.areEqual(this.ignoredBy, other.ignoredBy);
				}
			}
		}
	}

	/**
	 * Each nested variant implements this by returning its stored configId field.
	 */
	public abstract String getConfigId();

	/**
	 * Each nested variant returns the stored list itself, the same reference its constructor
	 * received.
	 */
	public abstract List getChildren();

	private MenuItemChild() {
	}

	/**
	 * The marker argument is ignored, and the constructor just delegates to the private one; the
	 * nested variants reach it through super(0).
	 */
	public MenuItemChild(int marker) {
		this();
	}
}
