/*
 * Stores three onboarding flags in a private SharedPreferences file named onboarding_prefs. The
 * flags record whether analytics is allowed, whether the analytics popup was shown, and whether
 * the new welcome flow is done. Every read returns false when its key is absent. The two mark
 * methods only ever write true, while setAnalyticsAllowed writes either value.
 */
package app.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPrefs {
	/**
	 * A single shared instance is used because the constructor is private.
	 */
	public static final OnboardingPrefs INSTANCE = new OnboardingPrefs();

	private OnboardingPrefs() {
	}

	private final SharedPreferences prefs(Context context) {
		// Mode 0 is MODE_PRIVATE. The file is looked up on each call rather than kept in a field.
		SharedPreferences sharedPreferences = context.getSharedPreferences("onboarding_prefs", 0);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
		return sharedPreferences;
	}

	public final boolean isAnalyticsAllowed(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return prefs(context).getBoolean("analytics_allowed", false);
	}

	public final boolean isAnalyticsPopupShown(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return prefs(context).getBoolean("analytics_popup_shown", false);
	}

	public final boolean isNewWelcomeDone(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return prefs(context).getBoolean("new_welcome_done", false);
	}

	public final void setAnalyticsAllowed(Context context, boolean allowed) {
		Intrinsics.checkNotNullParameter(context, "context");
		// apply updates the in-memory values at once and writes to disk in the background, so a
		// read right after sees the new value.
		prefs(context).edit().putBoolean("analytics_allowed", allowed).apply();
	}

	public final void markAnalyticsPopupShown(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		prefs(context).edit().putBoolean("analytics_popup_shown", true).apply();
	}

	public final void markNewWelcomeDone(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		prefs(context).edit().putBoolean("new_welcome_done", true).apply();
	}
}
