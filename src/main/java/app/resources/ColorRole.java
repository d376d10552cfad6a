/*
 * A value type around an icon's name: two roles with the same name are equal and hash alike, so
 * they work as map keys and set members. The constructor rejects a null name through Kotlin's
 * parameter check.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * An icon of the app, named by its drawable key; IconResources holds them and ColorSchemeMapper maps them to drawable ids.
 */
public final class ColorRole {
    private final String name;

    public ColorRole(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ColorRole && Intrinsics.areEqual(this.name, ((ColorRole) other).name);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal names give equal hashes.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "ColorRole(name=" + this.name + ")";
    }
}
