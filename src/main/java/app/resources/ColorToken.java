/*
 * A theme colour as a value: equality and hash depend on the name alone, so tokens built from one
 * name are interchangeable. A null name fails in the constructor.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * A colour of the app's theme, named by its colour key; ThemeColors holds them and ColorResources maps them to colour ids.
 */
public final class ColorToken {
    private final String name;

    public ColorToken(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        // The class check comes first, so a ColorRole with the same name is never equal to a
        // token.
        return this == other || other instanceof ColorToken && Intrinsics.areEqual(this.name, ((ColorToken) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "ColorToken(name=" + this.name + ")";
    }
}
