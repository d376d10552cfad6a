package scf.state;

/**
 * Represents a single entry with its default state.
 *
 * @property index The index of the entry
 * @property isDefault Whether the entry is in its default state
 */
public final class Entry {

	/**
	 * When built by EntryState.fromMasks this is a bit position, 0 to 31.
	 */
	private final int index;

	private final boolean isDefault;

	public Entry(int index, boolean isDefault) {
		this.index = index;
		this.isDefault = isDefault;
	}

	public int getIndex() {
		return this.index;
	}

	public boolean isDefault() {
		return this.isDefault;
	}

	/**
	 * Both fields count, so the same index with a different default flag is a different entry.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Entry)) return false;

		Entry entry = (Entry) other;
		if (index != entry.index) return false;
		if (isDefault != entry.isDefault) return false;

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
		return "Entry(index=" + index + ", isDefault=" + isDefault + ")";
	}
}
