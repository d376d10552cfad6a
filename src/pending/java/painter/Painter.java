/*
 * Base for drawable content. draw records alpha, color filter and layout direction, then calls the
 * subclass's onDraw between two h calls on the draw scope. A subclass can take alpha or a filter
 * itself by returning true from applyAlpha or applyColorFilter. When it returns false, the value
 * is set on a lazily created I0_2 layer and usesLayer sends drawing through canvas.q and canvas.x
 * with that layer.
 */
package painter;

import F0.h_2;
import F0.i_2;
import F0.m;

import G0.I0_2;
import G0.O_2;
import G0.g0_2;
import G0.p0_2;

import I0.f_2;

import i9.I_2;

import o1.t_2;

import w9.l_2;

import x9.u_2;

public abstract class Painter {
    private p0_2 colorFilter;
    private boolean usesLayer;

    private float alpha = 1.0F;
    private I0_2 layer;
    private t_2 layoutDirection = t_2.Ltr;
    private final l_2 drawBlock;

    public Painter() {
        final class DrawLambda extends u_2 implements l_2 {
            DrawLambda() {
                super(1);
            }

            public final void invokeDraw(f_2 $this$null) {
                Painter.this.onDraw($this$null);
            }

            @Override
            public Object i(Object p1) {
                invokeDraw((f_2) p1);
                return I_2.a;
            }
        }
        // DrawLambda's i casts its argument to f_2, forwards it to onDraw and returns I_2.a.
        drawBlock = new DrawLambda();
    }

    public abstract long getIntrinsicSize();

    protected abstract void onDraw(f_2 $this$onDraw);

    protected abstract boolean applyAlpha(float alpha);

    protected abstract boolean applyColorFilter(p0_2 colorFilter);

    protected boolean onLayoutDirectionChanged(t_2 layoutDirection) {
        return false;
    }

    private final void setAlpha(float alpha) {
        // Repeated alpha values return at once, so applyAlpha and the layer are touched only on a
        // change.
        if (this.alpha == alpha) {
            return;
        }
        if (!applyAlpha(alpha)) {
            // Alpha 1 needs no layer: an existing layer is reset to 1 and usesLayer is cleared.
            // Any other alpha creates the layer if needed.
            if (alpha == 1.0F) {
                I0_2 i0_2 = this.layer;
                if (i0_2 != null) i0_2.c(alpha);
                this.usesLayer = false;
            } else {
                ensureLayer().c(alpha);
                this.usesLayer = true;
            }
        }
        this.alpha = alpha;
    }

    private final void setColorFilter(p0_2 colorFilter) {
        if (x9.t_2.b(this.colorFilter, colorFilter)) {
            return;
        }
        if (!applyColorFilter(colorFilter)) {
            if (colorFilter == null) {
                I0_2 i0_2 = this.layer;
                if (i0_2 != null) i0_2.j(null);
                this.usesLayer = false;
            } else {
                ensureLayer().j(colorFilter);
                this.usesLayer = true;
            }
        }
        this.colorFilter = colorFilter;
    }

    private final void setLayoutDirection(t_2 layoutDirection) {
        if (this.layoutDirection != layoutDirection) {
            // The hook's boolean result is ignored; the new direction is stored either way.
            onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
    }

    private final I0_2 ensureLayer() {
        I0_2 i0_2 = this.layer;
        if (i0_2 == null) {
            i0_2 = O_2.a();
            this.layer = i0_2;
        }
        return i0_2;
    }

    public final void draw(f_2 $this$draw, long size, float alpha, p0_2 colorFilter) {
        setAlpha(alpha);
        setColorFilter(colorFilter);
        setLayoutDirection($this$draw.getLayoutDirection());
        // For a 100 by 80 draw area and a 60 by 40 size, both values are 40. They go to h here and
        // are negated in the matching call at the end.
        float translateX = F0.l_2.i($this$draw.d()) - F0.l_2.i(size);
        float translateY = F0.l_2.g($this$draw.d()) - F0.l_2.g(size);
        $this$draw.Q0().a().h(0.0F, 0.0F, translateX, translateY);
        // Zero alpha or an empty size skips onDraw, but the alpha, filter and direction recorded
        // above are still kept.
        if (alpha > 0.0F && F0.l_2.i(size) > 0.0F && F0.l_2.g(size) > 0.0F) {
            if (this.usesLayer) {
                h_2 rect = i_2.b(F0.f_2.b.c(), m.a(F0.l_2.i(size), F0.l_2.g(size)));
                g0_2 canvas = $this$draw.Q0().c();
                I0_2 i0_2 = ensureLayer();
                // finally makes canvas.x follow canvas.q even when onDraw throws.
                try {
                    canvas.q(rect, i0_2);
                    onDraw($this$draw);
                } finally {
                    canvas.x();
                }

            } else {
                onDraw($this$draw);
            }
        }
        $this$draw.Q0().a().h(-0.0F, -0.0F, -translateX, -translateY);
    }
}
