/*
 * Holds one shared, fixed list of three color stops, created once when the class loads.
 */
package app.resources;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ColorStopPresets {
   public static final ColorStopPresets INSTANCE;
   private static final List stops;

   static {
      ColorStopPresets presets = new ColorStopPresets();
      INSTANCE = presets;
      // The stops rise from 0.0 to 1.0: sliderWarm at 0.0, white at 0.5 and blue at 1.0.
      stops = CollectionsKt.listOf(new ColorResourceStop[]{new ColorResourceStop(0.0F, ThemeColors.INSTANCE.getSliderWarm()), new ColorResourceStop(0.5F, ThemeColors.INSTANCE.getWhite()), new ColorResourceStop(1.0F, ThemeColors.INSTANCE.getBlue())});
   }

   private ColorStopPresets() {
   }

   public final List getStops() {
      return stops;
   }
}
