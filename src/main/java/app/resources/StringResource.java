/*
 * Wraps a resource name as a value object whose equality and hash depend on the name alone. format
 * and plural wrap this instance, together with arguments or a count, into separate result objects.
 */
package app.resources;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Simple resource lookup system for string
 */
public final class StringResource implements FormattedResource {
   private final String name;

   public StringResource(String name) {
      // A null name throws at construction, so name is never null and hashCode can call it without
      // a check.
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
   }

   public final FormattedStringResource format(Object... values) {
      Intrinsics.checkNotNullParameter(values, "values");
      // For example, format("a", 2) yields a FormattedStringResource holding this resource and the
      // list [a, 2].
      return new FormattedStringResource(this, ArraysKt.toList(values));
   }

   /**
    * Create a plural [StringResource]
    */
   public final PluralStringResource plural(int quantity) {
      return new PluralStringResource(this, quantity);
   }

   /** The resource's key (its name), as the light group's icon description reads it. */
   public final String getKey() {
      // Returns the same field as getName.
      return getName();
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringResource)) {
         return false;
      } else {
         StringResource otherResource = (StringResource)other;
         // Resources built separately with the same name are equal, e.g. two new
         // StringResource("x"); hashCode uses the same field, so the two stay consistent.
         if (!Intrinsics.areEqual(this.name, otherResource.name)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public String toString() {
      String resourceName = this.name;
      return "StringResource(name=" + resourceName + ")";
   }
}
