/*
 * Immutable value pairing a bit position from a 32-bit usage mask with whether the same bit is set
 * in the default mask. ActionState.fromMasks builds these, and equality and hashing cover both
 * fields, so identical action lists compare equal.
 */
package scf.state;

/** Represents a single action with its default state. */
public final class Action {
	private final int index;
	private final boolean isDefault;

	public Action(int index, boolean isDefault) {
		this.index = index;
		this.isDefault = isDefault;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Action)) return false;

		Action action = (Action) other;
		if (index != action.index) return false;
		if (isDefault != action.isDefault) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = Integer.hashCode(index);
		result = 31 * result + Boolean.hashCode(isDefault);
		return result;
	}

	@Override
	public String toString() {
		return "Action(index=" + index + ", isDefault=" + isDefault + ")";
	}
}
