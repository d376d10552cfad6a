/*
 * Builds Compose fonts from the app's font resources inside composition. asFont maps the resource
 * to an Android font id and fills in Normal weight or style where defaultsMask asks. It remembers
 * the resulting Font so it is not rebuilt on every recomposition. fontFamilyResource wraps that
 * single Font in a FontFamily and always takes both defaults.
 */
package app.ui.util;

import app.resources.FontResource;
import app.resources.FontResourceMapper;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import bridge.UiBridges;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FontResourceKt {
	public static final Font asFont(FontResource fontResource, FontWeight weight, int fontStyle, Composer composer, int changed, int defaultsMask) {
		Intrinsics.checkNotNullParameter(fontResource, "$this$asFont");
		composer.startReplaceableGroup(-1122170793);
		// Bit 1 of defaultsMask replaces weight with FontWeight.Normal, and bit 2 replaces fontStyle with
		// FontStyle.Normal.
		FontWeight fontWeight = (defaultsMask & 1) != 0 ? FontWeight.Companion.getNormal() : weight;
		int fontStyle2 = (defaultsMask & 2) != 0 ? UiBridges.FontStyleNormal() : fontStyle;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1122170793, changed, -1, "com.example.app.ui.util.asFont (FontResource.kt:20)");
		}
		int fontResId = FontResourceMapper.toFontResId(fontResource);
		composer.startReplaceableGroup(1622437934);
		// The remembered Font is keyed only on the resource id. It is rebuilt when the id changes,
		// while a new weight or style with the same id reuses the stored Font.
		boolean changedResId = composer.changed(fontResId);
		Object value = composer.rememberedValue();
		if (changedResId || value == Composer.Companion.getEmpty()) {
			// The Font is built with the loading strategy from
			// UiBridges.FontLoadingStrategyBlocking and the weight and style chosen above.
			value = UiBridges.Font(FontResourceMapper.toFontResId(fontResource), fontWeight, fontStyle2, UiBridges.FontLoadingStrategyBlocking());
			composer.updateRememberedValue(value);
		}
		Font font = (Font) value;
		composer.endReplaceableGroup();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return font;
	}

	public static final FontFamily fontFamilyResource(FontResource fontResource, Composer composer, int i) {
		Intrinsics.checkNotNullParameter(fontResource, "fontResource");
		composer.startReplaceableGroup(995922470);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(995922470, i, -1, "com.example.app.ui.util.fontFamilyResource (FontResource.kt:12)");
		}
		// Mask 3 sets both default bits, so asFont uses Normal weight and style and never reads
		// the null weight or 0 style passed here. The result is a family with one font.
		FontFamily fontFamily = FontFamilyKt.FontFamily(asFont(fontResource, null, 0, composer, 8, 3));
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return fontFamily;
	}
}
