/*
 * Derives the list of entries whose bit is set in a 4-byte usage mask, marking each with the
 * matching bit of a 4-byte default mask. Companion.fromMasks checks the usage payload and then the
 * default payload, logging and returning null on the first one that is missing or not four bytes.
 * Otherwise it returns a state whose entries are in ascending bit order.
 */
package scf.state;

import app.bytes.UByteArrayKt;

import app.rawdata.RawDataTuple;

import logging.Logs;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** State information for entries including their usage availability and default state. */
public final class EntryState {

	private final List<Entry> entries;

	public EntryState(List<Entry> entries) {
		this.entries = entries;
	}

	/**
	 * Builds a new state around the given list and leaves this one unchanged; the constructor
	 * stores the list reference as passed.
	 */
	public EntryState withEntries(List<Entry> entries) {
		return new EntryState(entries);
	}

	public List<Entry> getEntries() {
		return this.entries;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof EntryState)) return false;

		EntryState entryState = (EntryState) other;
		if (!this.entries.equals(entryState.entries)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return this.entries.hashCode();
	}

	@Override
	public String toString() {
		return "EntryState(entries=" + entries + ")";
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {}

		public final EntryState fromMasks(RawDataTuple entryUsageMaskTuple, RawDataTuple entryDefaultMaskTuple) {
			byte[] usagePayload = entryUsageMaskTuple.getPayload();
			if (usagePayload != null && usagePayload.length == 4) {
				byte[] defaultPayload = entryDefaultMaskTuple.getPayload();
				if (defaultPayload != null && defaultPayload.length == 4) {
					List<Entry> entries = new ArrayList<>();

					for (int entryValueIndex = 0; entryValueIndex < 32; ++entryValueIndex) {
						int entryByteValue = UByteArrayKt.bytesToUInt(entryUsageMaskTuple.getPayload());
						// Bit i of the usage value decides whether entry i exists: a usage value
						// of 0x6 gives entries 1 and 2, and a default value of 0x4 makes only
						// entry 2 default.
						boolean isUsed = (entryByteValue & 1 << entryValueIndex) != 0;
						boolean isDefault = (UByteArrayKt.bytesToUInt(entryDefaultMaskTuple.getPayload()) & 1 << entryValueIndex) != 0;
						if (isUsed) {
							entries.add(new Entry(entryValueIndex, isDefault));
						}
					}

					return new EntryState(entries);
				} else {
					Logs.error$default("EntryState", "EntryState could not be extracted since entryDefaultMask doesn't have the correct length", null, 4, null);
					return null;
				}
			} else {
				Logs.error$default("EntryState", "EntryState could not be extracted since entryUsageMask doesn't have the correct length", null, 4, null);
				return null;
			}
		}
	}
}
