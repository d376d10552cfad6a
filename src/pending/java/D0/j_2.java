/*
 * Adds a graphics layer to a modifier that applies an elevation, a shape, a clip flag and two
 * colours. When there is no positive elevation and no clip, the modifier comes back unchanged. b
 * fills in defaults chosen by mask bits and then calls a.
 */
package D0;

import G0.R0_2;
import G0.W0_2;
import G0.z0_2;

import androidx.appcompat.app.x_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.B0_2;
import androidx.compose.ui.platform.D0_2;

import i9.I_2;

import w9.l_2;

import x9.u_2;

public abstract class j_2 {
    public static final Modifier a(Modifier modifier, final float elevation, final W0_2 shape, final boolean clip, final long ambientColor, final long spotColor) {
        // The early return needs both an elevation at or below zero, as compared by o1.h_2.k, and
        // clip set to false. An elevation of 0 with clip true still gets a layer.
        if (o1.h_2.k(elevation, o1.h_2.l(0)) <= 0 && !clip) {
            return modifier;
        }
        final class GraphicsLayerBlock extends u_2 implements l_2 {
            GraphicsLayerBlock() {
                super(1);
            }

            public final void apply(androidx.compose.ui.graphics.d_2 scope) {
                scope.G(scope.L0(elevation));
                scope.R(shape);
                scope.Y0(clip);
                scope.N0(ambientColor);
                scope.i1(spotColor);
            }

            @Override // w9.l_2
            public Object i(Object obj) {
                apply((androidx.compose.ui.graphics.d_2) obj);
                return I_2.a;
            }
        }
        final class InspectorInfoBlock extends u_2 implements l_2 {
            public InspectorInfoBlock() {
                super(1);
            }

            public final void apply(D0_2 info) {
                throw null;
            }

            @Override // w9.l_2
            public Object i(Object obj) {
                x_2.a(obj);
                apply(null);
                return I_2.a;
            }
        }
        // The inspector block is used only when B0_2.c() is true; otherwise B0_2.a() is passed in
        // its place.
        return B0_2.b(modifier, B0_2.c() ? new InspectorInfoBlock() : B0_2.a(), androidx.compose.ui.graphics.c_2.a(Modifier.Companion, new GraphicsLayerBlock()));
    }

    public static Modifier b(Modifier modifier, float elevation, W0_2 shape, boolean clip, long ambientColor, long spotColor, int mask, Object marker) {
        W0_2 shapeOrDefault = (mask & 2) != 0 ? R0_2.a() : shape;
        boolean clipOrDefault = false;
        // With bit 4 set, clip defaults to whether the elevation is positive: mask 4 with
        // elevation 4 gives true, and with elevation 0 gives false.
        if ((mask & 4) == 0) {
            clipOrDefault = clip;
        } else if (o1.h_2.k(elevation, o1.h_2.l(0)) > 0) {
            clipOrDefault = true;
        }
        return a(modifier, elevation, shapeOrDefault, clipOrDefault, (mask & 8) != 0 ? z0_2.a() : ambientColor, (mask & 16) != 0 ? z0_2.a() : spotColor);
    }
}
