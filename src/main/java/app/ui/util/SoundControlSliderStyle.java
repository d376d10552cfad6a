/*
 * Describes the sound slider modes, Bass and Volume, and how the step slider draws them. color
 * returns one color set for both modes, and sliderColors wraps it for the step slider. icon and
 * selectedIcon give each mode its low-end and high-end icons. getMinIcon and getMaxIcon expose
 * those icons under the slider's names.
 */
package app.ui.util;

import bridge.UiBridges;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.graphics.Color;

import app.resources.ColorRole;
import app.resources.ThemeColors;
import app.resources.IconResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import y8.c_2;
import y8.d_2;
import y8.e_2;

public enum SoundControlSliderStyle {
	Bass,
	Volume;

	/**
	 * Holds the constants in declaration order, Bass then Volume.
	 */
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	public final c_2 color(Composer composer, int i) {
		composer.startReplaceableGroup(-1959702653);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1959702653, i, -1, "com.example.app.ui.util.SoundControlSliderStyle.color (SoundControlSliderStyle.kt:27)");
		}
		// There is no switch on this, so both constants get the same set. It has white steps, a
		// blue thumb, a gray active track, and a transparent inactive track and overlay, the same
		// as LightsSliderStyle.Brightness.
		d_2 defaults = d_2.a;
		e_2 stepColor = new e_2(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getWhite(), composer, 8), null, 2, null);
		e_2 thumbColor = new e_2(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer, 8), null, 2, null);
		e_2 progressActiveColor = new e_2(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getGray(), composer, 8), null, 2, null);
		Color.Companion colorCompanion = Color.Companion;
		e_2 progressInactiveColor = new e_2(UiBridges.ColorTransparent(), null, 2, null);
		e_2 overlayColor = new e_2(UiBridges.ColorTransparent(), null, 2, null);
		int colorFlags = e_2.d;
		// The flags and trailing arguments are the same as in LightsSliderStyle.colors.
		c_2 sliderColors = defaults.l(stepColor, null, thumbColor, null, progressActiveColor, null, progressInactiveColor, overlayColor, null, null, composer, (0 << 3) | colorFlags | (colorFlags << 6) | (colorFlags << 12) | (colorFlags << 18) | (colorFlags << 21), d_2.b, 810);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return sliderColors;
	}

	/**
	 * Bass uses Minus and Volume uses VolumeDown. The default branch throws NoWhenBranchMatchedException if a constant
	 * has no branch.
	 */
	public final ColorRole icon() {
		switch (this) {
			case Bass:
				return IconResources.INSTANCE.getMinus();
			case Volume:
				return IconResources.INSTANCE.getVolumeDown();
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Bass shows the plus icon and Volume the volume-up icon. The default branch throws, as in
	 * icon.
	 */
	public final ColorRole selectedIcon() {
		switch (this) {
			case Bass:
				return IconResources.INSTANCE.getPlus();
			case Volume:
				return IconResources.INSTANCE.getVolumeUp();
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/** The slider's colours as the step slider takes them. */
	public final app.controls.StepSliderColors sliderColors(Composer composer, int changed) {
		// color runs inside the caller's composition, so this must be called from composable code
		// with that caller's composer.
		return new app.controls.StepSliderColors(color(composer, changed));
	}

	/** The icon at the slider's low end (the slider's name for {@link #icon()}). */
	public final ColorRole getMinIcon() {
		return icon();
	}

	/** The icon at the slider's high end (the slider's name for {@link #selectedIcon()}). */
	public final ColorRole getMaxIcon() {
		return selectedIcon();
	}
}
