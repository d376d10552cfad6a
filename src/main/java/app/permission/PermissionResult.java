/*
 * Three request outcomes; entries lists them in declaration order.
 */
package app.permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionResult {
	Granted,
	Denied,
	DeniedDoNotAskAgain;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
