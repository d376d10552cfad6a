/*
 * Holds one shared condensed regular font resource, created once when the class loads and handed
 * out through the single INSTANCE.
 */
package app.resources;

public final class CondensedFontFaces {

    public static final CondensedFontFaces INSTANCE = new CondensedFontFaces();
    private static final FontResource condensedFont = new FontResource("MBCorpoATextCondWEB", "Regular");

    private CondensedFontFaces() {
    }

    public final FontResource getCondensedFont() {
        return condensedFont;
    }
}
