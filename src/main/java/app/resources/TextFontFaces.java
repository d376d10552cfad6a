/*
 * Holds two shared font resources from one family, bold and regular, each created once when the
 * class loads and returned through the single INSTANCE.
 */
package app.resources;

public final class TextFontFaces {

    public static final TextFontFaces INSTANCE = new TextFontFaces();
    private static final FontResource boldFont = new FontResource("MBCorpoSTextWEB", "Bold");
    private static final FontResource regularFont = new FontResource("MBCorpoSTextWEB", "Regular");

    private TextFontFaces() {
    }

    public final FontResource getBoldFont() {
        return boldFont;
    }

    public final FontResource getRegularFont() {
        return regularFont;
    }
}
