/*
 * Six Bluetooth states; entries holds them in declaration order, built from values().
 */
package app.permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BluetoothState {
	UNKNOWN,
	RESETTING,
	UNSUPPORTED,
	UNAUTHORIZED,
	POWERED_OFF,
	POWERED_ON;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
