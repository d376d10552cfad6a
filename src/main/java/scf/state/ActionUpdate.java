/*
 * Pairs a one-byte entry index with a list of action list indices, each read from its own tuple.
 * Companion.parse decodes them. The entry index tuple must carry exactly one byte, or the method
 * logs and returns null. The indices tuple may carry any number of bytes, and each byte becomes
 * one list element in payload order.
 */
package scf.state;

import kotlin.UByte;

import bridge.ProtoLowBridges;
import app.bytes.UByteKt;

import app.rawdata.RawDataTuple;


import kotlin.collections.CollectionsKt;

import logging.Logs;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Information for updating actions with their associated action lists. */
public final class ActionUpdate {

	private final int entryIndex;

	private final List<Integer> actionListIndices;

	public ActionUpdate(int entryIndex, List<Integer> actionListIndices) {
		this.entryIndex = entryIndex;
		this.actionListIndices = actionListIndices;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ActionUpdate)) return false;

		ActionUpdate actionUpdate = (ActionUpdate) other;
		if (this.entryIndex != actionUpdate.entryIndex) return false;
		if (!this.actionListIndices.equals(actionUpdate.actionListIndices)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = Integer.hashCode(this.entryIndex);
		result = 31 * result + this.actionListIndices.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "ActionUpdate(entryIndex=" + entryIndex + ", actionListIndices=" + actionListIndices + ")";
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {}

		public final ActionUpdate parse(RawDataTuple entryIndexTuple, RawDataTuple actionListIndicesTuple) {
			byte[] entryIndexPayload = entryIndexTuple.getPayload();
			List<Integer> mappedIndices = null;
			// Only the entry index length is checked; the indices payload is never rejected, and a
			// null one falls back to an empty list below.
			if (entryIndexPayload != null && entryIndexPayload.length == 1) {
				byte[] indicesPayload = actionListIndicesTuple.getPayload();
				if (indicesPayload != null) {
					List<UByte> codes = CollectionsKt.toList(ProtoLowBridges.uByteArrayBox(indicesPayload));
					if (codes != null) {
						mappedIndices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
						for (UByte code : codes) {
							// Masking with 0xff reads each byte as unsigned, so byte 0xFA becomes
							// 250 rather than -6, keeping every index in 0 to 255.
							mappedIndices.add(ProtoLowBridges.uByteUnbox(code) & 0xff);
						}
					}
				}

				List<Integer> actionListIndices = mappedIndices == null ? CollectionsKt.emptyList() : mappedIndices;
				// The same unsigned read applies to the single entry byte, so 0x80 gives 128.
				int entryIndex = UByteKt.singleByte(entryIndexTuple.getPayload()) & 0xff;
				return new ActionUpdate(entryIndex, actionListIndices);
			} else {
				Logs.error$default("ActionUpdate", "ActionUpdate could not be extracted since entryIndex doesn't have the correct length", null, 4, null);
				return null;
			}
		}
	}
}
