/*
 * Pairs a string resource with the list of values to format into it, with value equality over
 * both.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FormattedStringResource implements FormattedResource {
   private final StringResource base;
   private final List values;

   public FormattedStringResource(StringResource base, List values) {
      Intrinsics.checkNotNullParameter(base, "base");
      Intrinsics.checkNotNullParameter(values, "values");
      this.base = base;
      // The list is stored as given, not copied, so later changes to the caller's list change this
      // object's equals and hashCode.
      this.values = values;
   }

   public final StringResource getBase() {
      return this.base;
   }

   public final List getValues() {
      return this.values;
   }

   public boolean equals( Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FormattedStringResource)) {
         return false;
      } else {
         FormattedStringResource resource = (FormattedStringResource)other;
         if (!Intrinsics.areEqual(this.base, (resource).base)) {
            return false;
         } else {
            // List equality compares elements in order, so values [1, 2] and [2, 1] make different
            // resources.
            return Intrinsics.areEqual(this.values, (resource).values);
         }
      }
   }

   public int hashCode() {
      return this.base.hashCode() * 31 + this.values.hashCode();
   }


   @Override
   public String toString() {
      StringResource baseResource = this.base;
      List formatValues = this.values;
      // The %s placeholders call toString on the base and on the list, giving the same text as
      // concatenation.
      return String.format("FormattedStringResource(base=%s, values=%s)", (Object[])(new Object[]{baseResource, formatValues}));
   }
}
