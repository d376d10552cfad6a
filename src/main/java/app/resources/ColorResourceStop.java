/*
 * Immutable value that pairs a float stop position with a color token, with equality and hashing
 * over both fields.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

public final class ColorResourceStop {
   private final float stop;
   private final ColorToken color;

   public ColorResourceStop(float stop, ColorToken color) {
      Intrinsics.checkNotNullParameter(color, "color");
      this.stop = stop;
      this.color = color;
   }

   public final ColorToken getColor() {
      return this.color;
   }

   public final float getStop() {
      return this.stop;
   }

   public boolean equals( Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorResourceStop)) {
         return false;
      } else {
         ColorResourceStop otherStop = (ColorResourceStop)other;
         // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, so stops
         // 0.0F and -0.0F with the same color are unequal.
         if (Float.compare(this.stop, (otherStop).stop) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.color, (otherStop).color);
         }
      }
   }

   public int hashCode() {
      // Float.hashCode agrees with that comparison, so equal stops always hash alike. The color is
      // non-null because the constructor checks it.
      return Float.hashCode(this.stop) * 31 + this.color.hashCode();
   }


   @Override
   public String toString() {
      return "ColorResourceStop(stop=" + this.stop + ", color=" + this.color + ")";
   }
}
