/*
 * Describes the two light slider modes and what each one looks like. colors builds the slider
 * color set inside composition. Brightness uses solid theme colors, while Temperature paints the
 * thumb and active track with a horizontal gradient of preset color stops. icon and selectedIcon
 * pick the icon pair for each mode. Every switch covers both constants and throws
 * NoWhenBranchMatchedException for any other.
 */
package app.ui.util;

import bridge.UiBridges;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import java.util.Arrays;

import app.resources.ColorRole;
import app.resources.ColorStopExtensions;
import app.resources.ColorStopPresets;
import app.resources.IconResources;
import app.resources.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import y8.c_2;
import y8.d_2;
import y8.e_2;

public enum LightsSliderStyle {
	Brightness,
	Temperature;

	/**
	 * Holds the constants in declaration order, Brightness then Temperature.
	 */
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	public final c_2 colors(Composer composer, int i) {
		c_2 sliderColors;
		composer.startReplaceableGroup(2011988952);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(2011988952, i, -1, "com.example.app.ui.util.LightsSliderStyle.colors (LightsSliderStyle.kt:31)");
		}
		// Each branch opens its own replaceable group with a separate key. Switching the style
		// therefore makes Compose treat the branch's contents as new rather than reusing the other
		// branch's slots.
		switch (this) {
			case Brightness: {
				composer.startReplaceableGroup(-1582048444);
				// Solid colors: white steps, blue thumb and gray active track. The inactive track
				// and overlay come from UiBridges.ColorTransparent().
				d_2 defaults = d_2.a;
				e_2 stepColor = new e_2(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getWhite(), composer, 8), null, 2, null);
				e_2 thumbColor = new e_2(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer, 8), null, 2, null);
				e_2 progressActiveColor = new e_2(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getGray(), composer, 8), null, 2, null);
				Color.Companion colorCompanion = Color.Companion;
				e_2 progressInactiveColor = new e_2(UiBridges.ColorTransparent(), null, 2, null);
				e_2 overlayColor = new e_2(UiBridges.ColorTransparent(), null, 2, null);
				int colorFlags = e_2.d;
				// The flags expression and trailing arguments are the same here, in the
				// Temperature branch and in SoundControlSliderStyle.color; only the values passed
				// differ.
				sliderColors = defaults.l(stepColor, null, thumbColor, null, progressActiveColor, null, progressInactiveColor, overlayColor, null, null, composer, (0 << 3) | colorFlags | (colorFlags << 6) | (colorFlags << 12) | (colorFlags << 18) | (colorFlags << 21), d_2.b, 810);
				composer.endReplaceableGroup();
				break;
			}
			case Temperature: {
				composer.startReplaceableGroup(-1582048006);
				Brush.Companion brushCompanion = Brush.Companion;
				// The preset stops are turned into pairs inside composition, which is why the
				// composer is passed. They are then spread as varargs into a horizontal gradient.
				Pair[] colorStops = ColorStopExtensions.toStopPairs(ColorStopPresets.INSTANCE.getStops(), composer, 8);
				Brush gradientBrush = bridge.LightsBridges.horizontalGradient(Arrays.copyOf(colorStops, colorStops.length));
				d_2 defaults = d_2.a;
				// The thumb and active track both take gradientBrush with 0L in the color slot.
				// Steps stay white, and the inactive track and overlay stay transparent, as in
				// Brightness.
				e_2 thumbColor = new e_2(0L, gradientBrush, 1, null);
				e_2 progressActiveColor = new e_2(0L, gradientBrush, 1, null);
				e_2 stepColor = new e_2(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getWhite(), composer, 8), null, 2, null);
				Color.Companion colorCompanion = Color.Companion;
				e_2 progressInactiveColor = new e_2(UiBridges.ColorTransparent(), null, 2, null);
				e_2 overlayColor = new e_2(UiBridges.ColorTransparent(), null, 2, null);
				int colorFlags = e_2.d;
				sliderColors = defaults.l(stepColor, null, thumbColor, null, progressActiveColor, null, progressInactiveColor, overlayColor, null, null, composer, (0 << 3) | colorFlags | (colorFlags << 6) | (colorFlags << 12) | (colorFlags << 18) | (colorFlags << 21), d_2.b, 810);
				composer.endReplaceableGroup();
				break;
			}
			// Reached only if a constant is added without its own branch. It throws NoWhenBranchMatchedException.
			default:
				composer.startReplaceableGroup(-1582048503);
				composer.endReplaceableGroup();
				throw new NoWhenBranchMatchedException();
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return sliderColors;
	}

	public final ColorRole icon() {
		switch (this) {
			case Brightness:
				// When not selected, Brightness shows the small sun and Temperature shows the sun.
				return IconResources.INSTANCE.getSmallSunIcon();
			case Temperature:
				return IconResources.INSTANCE.getSunIcon();
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	public final ColorRole selectedIcon() {
		switch (this) {
			case Brightness:
				// When selected, Brightness shows the sun, the same icon Temperature uses
				// unselected, and Temperature shows the snowflake.
				return IconResources.INSTANCE.getSunIcon();
			case Temperature:
				return IconResources.INSTANCE.getSnowflakeIcon();
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
