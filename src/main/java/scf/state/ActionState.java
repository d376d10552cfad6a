/*
 * Turns two 4-byte mask tuples into the list of actions whose usage bit is set, each tagged with
 * the matching bit from the default mask. Callers go through Companion.fromMasks. It checks the
 * usage payload first, then the default payload, and logs and returns null on the first one that
 * is missing or not four bytes. Equality and hashing delegate to the action list.
 */
package scf.state;

import app.bytes.UByteArrayKt;

import app.rawdata.RawDataTuple;

import logging.Logs;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** State information for actions including their usage availability and default state. */
public final class ActionState {

	private final List<Action> action;

	public ActionState(List<Action> action) {
		this.action = action;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ActionState)) return false;

		ActionState actionState = (ActionState) other;
		if (!this.action.equals(actionState.action)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return this.action.hashCode();
	}

	@Override
	public String toString() {
		return "ActionState(action=" + action + ")";
	}

	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {}

		public final ActionState fromMasks(RawDataTuple actionUsageMask, RawDataTuple actionDefaultMask) {
			byte[] usagePayload = actionUsageMask.getPayload();
			if (usagePayload != null && usagePayload.length == 4) {
				byte[] defaultPayload = actionDefaultMask.getPayload();
				if (defaultPayload != null && defaultPayload.length == 4) {
					List<Action> action = new ArrayList<>();

					// Walking bits 0 to 31 in order keeps the list sorted by index; a usage mask
					// with no bits set gives an empty list, not null.
					for (int actionByteIndex = 0; actionByteIndex < 32; ++actionByteIndex) {
						int actionByteValue = UByteArrayKt.bytesToUInt(actionUsageMask.getPayload());
						// Bit i of the usage value marks action i as present: a usage value of
						// 0b101 yields actions 0 and 2, and a default value of 0b100 marks only
						// action 2 as default.
						boolean used = (actionByteValue & 1 << actionByteIndex) != 0;
						boolean isDefault = (UByteArrayKt.bytesToUInt(actionDefaultMask.getPayload()) & 1 << actionByteIndex) != 0;
						if (used) {
							action.add(new Action(actionByteIndex, isDefault));
						}
					}

					return new ActionState(action);
				} else {
					Logs.error$default("ActionState", "ActionState could not be extracted since actionDefaultMask doesn't have the correct length", null, 4, null);
					return null;
				}
			} else {
				Logs.error$default("ActionState", "ActionState could not be extracted since actionUsageMask doesn't have the correct length", null, 4, null);
				return null;
			}
		}
	}
}
