package app.ui.util;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import app.screen.Screen;
import kotlin.jvm.internal.Intrinsics;

public abstract class SourceKt {
	/**
	 * Returns null when the entry, destination or id is missing. Otherwise
	 * Screen.Companion.fromKey decides the result.
	 */
	public static final Screen toSourceOrNull(NavHostController host) {
		Intrinsics.checkNotNullParameter(host, "<this>");
		NavBackStackEntry entry = host.getCurrentBackStackEntry();
		NavDestination destination = entry != null ? entry.getDestination() : null;
		String id = destination != null ? destination.getRoute() : null;
		if (id != null) {
			return Screen.Companion.fromKey(id);
		}
		return null;
	}
}
