/*
 * Factory functions for BitmapPainter; the $default variant fills omitted arguments from mask bits
 * before delegating.
 */
package painter;

import G0.A0_2;
import G0.x0_2;

import o1.n_2;
import o1.s_2;

public abstract class BitmapPainterKt {
    public static final BitmapPainter bitmapPainter(A0_2 image, long srcOffset, long srcSize, int filterQuality) {
        BitmapPainter painter = new BitmapPainter(image, srcOffset, srcSize, null);
        // Filter quality is set after construction because no constructor takes it.
        painter.setFilterQuality(filterQuality);
        return painter;
    }

    public static BitmapPainter bitmapPainter$default(A0_2 image, long srcOffset, long srcSize, int filterQuality, int mask, Object marker) {
        if ((mask & 2) != 0) {
            srcOffset = n_2.b.a();
        }
        if ((mask & 4) != 0) {
            srcSize = s_2.a(image.b(), image.a());
        }
        // Bit 8 selects x0_2.a.a(), the same value the constructor starts with, so omitting it
        // matches a bare construction.
        if ((mask & 8) != 0) {
            filterQuality = x0_2.a.a();
        }
        BitmapPainter painter = BitmapPainterKt.bitmapPainter(image, srcOffset, srcSize, filterQuality);
        return painter;
    }
}
