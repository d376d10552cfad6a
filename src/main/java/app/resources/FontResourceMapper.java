/*
 * Maps the three known fonts, one from CondensedFontFaces and two from TextFontFaces, to int ids
 * from FontIds. An unknown font throws IllegalStateException with its toString.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

public abstract class  FontResourceMapper {

    public static final int toFontResId(FontResource font) {
        Intrinsics.checkNotNullParameter(font, "<this>");
        if (Intrinsics.areEqual(font, CondensedFontFaces.INSTANCE.getCondensedFont())) {
            return FontIds.condensedFont;
        } else if (Intrinsics.areEqual(font, TextFontFaces.INSTANCE.getBoldFont())) {
            return FontIds.boldFont;
        } else if (Intrinsics.areEqual(font, TextFontFaces.INSTANCE.getRegularFont())) {
            return FontIds.regularFont;
        } else {
            throw new IllegalStateException(("not mapped " + font).toString());

      }
   }
}
