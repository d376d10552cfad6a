/*
 * Value type naming a font by a name string and a weight string, equal when both strings are
 * equal. FontResourceMapper uses that equality.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

public final class FontResource {
    private final String name;
    private final String weight;

    public FontResource(String name, String weight) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(weight, "weight");
        this.name = name;
        this.weight = weight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontResource)) {
            return false;
        } else {
            FontResource resource = (FontResource)other;
            if (!Intrinsics.areEqual(this.name, resource.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.weight, resource.weight);
            }
        }
    }

    public int hashCode() {

        // Combines the strings as name * 31 + weight, so swapping name and weight changes the hash
        // in general. Both are non-null by the constructor checks.
        return this.name.hashCode() * 31 + this.weight.hashCode();
    }

    public String toString() {
        String fontName = this.name;
        String fontWeight = this.weight;
        return "FontResource(name=" + fontName + ", weight=" + fontWeight + ')';
    }
}
