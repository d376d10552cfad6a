/*
 * Painter that draws a fixed source rectangle of an A0_2 image into the draw area. The constructor
 * validates the rectangle through checkSize and keeps the size for getIntrinsicSize. applyAlpha
 * and applyColorFilter store their values and return true, so the base Painter never routes this
 * painter through its layer. onDraw then hands the stored alpha, filter and filter quality to
 * f_2.m0.
 */
package painter;

import F0.l_2;

import G0.A0_2;
import G0.p0_2;
import G0.x0_2;

import I0.f_2;

import o1.n_2;
import o1.r_2;
import o1.s_2;

import x9.k_2;
import x9.t_2;

public final class BitmapPainter extends Painter {
    private final A0_2 image;
    private final long srcOffset;
    private final long srcSize;
    private final long dstSize;
    private int filterQuality;
    private float alpha2;
    private p0_2 colorFilter2;

    private BitmapPainter(A0_2 image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.filterQuality = x0_2.a.a();
        // Must come after the image assignment because checkSize reads this.image; an invalid
        // rectangle throws here, so no painter is created.
        this.dstSize = checkSize(srcOffset, srcSize);
        this.alpha2 = 1.0F;
    }

    public final void setFilterQuality(int value) {
        this.filterQuality = value;
    }

    public BitmapPainter(A0_2 image, long srcOffset, long srcSize, k_2 $constructor_marker) {
        this(image, srcOffset, srcSize);
    }

    public BitmapPainter(A0_2 image, long srcOffset, long srcSize, int mask, k_2 $constructor_marker) {
        // Mask bit 2 replaces srcOffset with n_2.b.a(), and bit 4 replaces srcSize with s_2.a of
        // the image's b() and a(). Both defaults then pass through the same checkSize.
        this(image, (mask & 2) != 0 ? n_2.b.a() : srcOffset, (mask & 4) != 0 ? s_2.a(image.b(), image.a()) : srcSize, null);
    }

    @Override
    public long getIntrinsicSize() {
        return s_2.c(this.dstSize);
    }

    @Override
    protected void onDraw(f_2 $this$onDraw) {
        // The destination size is s_2.a of the two components of the draw scope's d(), each passed
        // through z9.a_2.c.
        f_2.m0($this$onDraw, this.image, this.srcOffset, this.srcSize, 0L, s_2.a(z9.a_2.c(l_2.i($this$onDraw.d())), z9.a_2.c(l_2.g($this$onDraw.d()))), this.alpha2, null, this.colorFilter2, 0, this.filterQuality, 328, null);
    }

    @Override
    protected boolean applyAlpha(float alpha) {
        this.alpha2 = alpha;
        return true;
    }

    @Override
    protected boolean applyColorFilter(p0_2 colorFilter) {
        this.colorFilter2 = colorFilter;
        return true;
    }

    // The source rectangle must lie inside the image.
    private final long checkSize(long srcOffset, long srcSize) {
        boolean valid = true;
        // Fails when either offset component or either size component is negative, or when r_2.g
        // of the size exceeds image.b() or r_2.f exceeds image.a().
        if (n_2.j(srcOffset) < 0 || n_2.k(srcOffset) < 0 || r_2.g(srcSize) < 0 || r_2.f(srcSize) < 0 || r_2.g(srcSize) > this.image.b() || r_2.f(srcSize) > this.image.a()) {
            valid = false;
        }
        if (valid) {
            return srcSize;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // alpha2 and colorFilter2 take no part here or in hashCode, so painters differing only in
        // them compare equal.
        return (other instanceof BitmapPainter) && t_2.b(this.image, ((BitmapPainter) other).image) && n_2.i(this.srcOffset, ((BitmapPainter) other).srcOffset) && r_2.e(this.srcSize, ((BitmapPainter) other).srcSize) && x0_2.d(this.filterQuality, ((BitmapPainter) other).filterQuality);
    }

    @Override
    public int hashCode() {
        int result = this.image.hashCode();
        return (((((result * 31) + n_2.l(this.srcOffset)) * 31) + r_2.h(this.srcSize)) * 31) + x0_2.e(this.filterQuality);
    }

    @Override
    public String toString() {
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + ((Object) n_2.m(this.srcOffset)) + ", srcSize=" + ((Object) r_2.i(this.srcSize)) + ", filterQuality=" + ((Object) x0_2.f(this.filterQuality)) + ')';
    }
}
