package app.ui.util;

import W1.g_2;
import W1.n_2;
import W1.s_2;

import app.screen.Screen;
import kotlin.jvm.internal.Intrinsics;

public abstract class SourceKt {
	/**
	 * Returns null when the entry, destination or id is missing. Otherwise
	 * Screen.Companion.fromString decides the result.
	 */
	public static final Screen toSourceOrNull(s_2 host) {
		Intrinsics.checkNotNullParameter(host, "<this>");
		g_2 entry = host.A();
		n_2 destination = entry != null ? entry.h() : null;
		String id = destination != null ? destination.I() : null;
		if (id != null) {
			return Screen.Companion.fromString(id);
		}
		return null;
	}
}
