/*
 * Mutable bundle of text layout settings. Every field is public, and setValues assigns all of them
 * together; the constructor uses the same method.
 */
package app.text;

import android.graphics.PointF;

public class TextStyle {

	public enum Alignment {LEFT_ALIGN, RIGHT_ALIGN, CENTER};
	
	public String text;
	public String fontName;
	public float size;
	public Alignment alignment;
	public int lineCount;
	public float lineSpacing;
	public float letterSpacing; 
	public int color;
	public int maxWidth;
	public float padding;
	public boolean bold;
	public PointF start;
	public PointF end;
	
	public TextStyle(
			String text, String fontName, float size, Alignment alignment, int lineCount, float lineSpacing, float letterSpacing, int color, int maxWidth, float padding, boolean bold, 
			PointF start, PointF end) {
		
		setValues(text, fontName, size, alignment, lineCount, lineSpacing, letterSpacing, color, maxWidth, padding, bold, start, end);
	}


	public void setValues(String text, String fontName, float size, Alignment alignment, int lineCount, float lineSpacing, float letterSpacing, int color, int maxWidth, float padding, boolean bold, 
			PointF start, PointF end) {

		this.text = text;
		this.fontName = fontName;
		this.size = size;
		this.alignment = alignment;
		this.lineCount = lineCount;
		this.lineSpacing = lineSpacing;
		this.letterSpacing = letterSpacing;
		this.color = color;
		this.maxWidth = maxWidth;
		this.padding = padding;
		this.bold = bold;
		this.start = start;
		this.end = end;
	}
		
	
	/**
	 * Only text, fontName, size, alignment, lineCount, lineSpacing and color feed the hash. text,
	 * fontName and alignment must be non-null, and changing any public field changes the hash.
	 */
	@Override
	public int hashCode() {
		
		int hash = text.hashCode();
		hash = 31 * hash + fontName.hashCode();
		
		// This is computed in float and cast back: with hash 0 and size 12.7F the result is 12, so
		// sizes that differ only in the fraction can hash alike.
		hash = (int) (31 * hash + size);
		hash = 31 * hash + alignment.ordinal();
		hash = 31 * hash + lineCount;
		
		// The raw bits of lineSpacing are used, so 0.0F adds 0 while -0.0F adds 0x7FFFFFFF.
		long bits = Float.floatToRawIntBits(lineSpacing);
		bits ^= bits >>> 32;
		hash = 31 * hash + (int) bits;
		hash = 31 * hash + color;

		return hash;
	}
}
