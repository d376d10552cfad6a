/*
 * Static holder of the three font resource ids; the private constructor keeps it from being
 * instantiated.
 */
package app.resources;

import com.ixtatia.mbac.ece.android.R;

/**
 * Font resource ids of the three font faces in TextFontFaces and CondensedFontFaces.
 */
public final class FontIds {
    private FontIds() {
    }

    public static final int boldFont = R.font.bold_font;
    public static final int regularFont = R.font.regular_font;
    public static final int condensedFont = R.font.condensed_font;
}
