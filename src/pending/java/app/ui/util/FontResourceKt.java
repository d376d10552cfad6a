package app.ui.util;

import app.resources.FontResource;
import app.resources.FontResourceMapper;
import font.loader.A_2;
import font.loader.j_2;
import font.loader.k_2;
import font.loader.l_2;
import font.loader.p_2;
import font.loader.v_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FontResourceKt {
	public static final j_2 asFont(FontResource fontResource, A_2 weight, int fontStyle, Composer composer, int changed, int defaultsMask) {
		Intrinsics.checkNotNullParameter(fontResource, "$this$asFont");
		composer.startReplaceableGroup(-1122170793);
		// Bit 1 of defaultsMask replaces weight with A_2.v.d(), and bit 2 replaces fontStyle with
		// v_2.b.b().
		A_2 fontWeight = (defaultsMask & 1) != 0 ? A_2.v.d() : weight;
		int fontStyle2 = (defaultsMask & 2) != 0 ? v_2.b.b() : fontStyle;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1122170793, changed, -1, "com.example.app.ui.util.asFont (FontResource.kt:20)");
		}
		int fontResId = FontResourceMapper.toFontResId(fontResource);
		composer.startReplaceableGroup(1622437934);
		// The stored font is keyed only on fontResId, so a change to weight or style alone does
		// not rebuild it.
		boolean changedResId = composer.changed(fontResId);
		Object value = composer.rememberedValue();
		if (changedResId || value == Composer.Companion.getEmpty()) {
			value = p_2.b(FontResourceMapper.toFontResId(fontResource), fontWeight, fontStyle2, 0, 8, null);
			composer.updateRememberedValue(value);
		}
		j_2 font = (j_2) value;
		composer.endReplaceableGroup();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return font;
	}

	public static final k_2 fontFamilyResource(FontResource fontResource, Composer composer, int i) {
		Intrinsics.checkNotNullParameter(fontResource, "fontResource");
		composer.startReplaceableGroup(995922470);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(995922470, i, -1, "com.example.app.ui.util.fontFamilyResource (FontResource.kt:12)");
		}
		// A mask of 3 sets both default bits, so the null weight and the 0 style here are never
		// used.
		k_2 fontFamily = l_2.a(asFont(fontResource, null, 0, composer, 8, 3));
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return fontFamily;
	}
}
