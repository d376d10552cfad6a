/*
 * A text span that swaps in a typeface loaded once from assets when the span is built. Loading
 * failures are logged and leave the typeface null, and then measuring and drawing keep the paint's
 * own typeface.
 */
package app.legal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import logging.Logs;

/**
 * Draws the spanned text in a font from the app's assets (fonts/NAME). A font that cannot be
 * loaded is logged and the text keeps its typeface, as the link buttons do.
 */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    private Typeface typeface;

    public CustomTypefaceSpan(Context context, String fontName) {
        try {
            this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
        } catch (Exception e) {
            Logs.error("CustomTypefaceSpan", e.getLocalizedMessage(), null);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Drawing and measuring share apply, so text is measured in the same font it is drawn
        // with.
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        // Null only when loading failed in the constructor.
        if (this.typeface != null) {
            paint.setTypeface(this.typeface);
        }
    }
}
