package app.resources;

import j9.l_2;
import x9.t_2;

/**
 * Simple resource lookup system for string
 */
public final class StringResource implements FormattedResource {
   private final String name;

   public StringResource(String name) {
      t_2.g(name, "name");
      this.name = name;
   }

   /**
    * Pairs this resource with the given values. A call with no arguments passes an empty array,
    * and the values are not inspected here.
    */
   public final FormattedStringResource format(Object... values) {
      t_2.g(values, "values");
      return new FormattedStringResource(this, l_2.k0(values));
   }

   /**
    * Create a plural [StringResource]
    */
   public final PluralStringResource plural(int quantity) {
      // The quantity is passed on unchanged; zero and negative counts are not rejected here.
      return new PluralStringResource(this, quantity);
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
         if (!t_2.b(this.name, otherResource.name)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the name, matching equals, so two instances built from the same name are equal
      // and share a hash code.
      return this.name.hashCode();
   }

   @Override
   public String toString() {
      String resourceName = this.name;
      // For example, "light_count_on" prints as StringResource(name=light_count_on).
      return "StringResource(name=" + resourceName + ")";
   }
}
