/*
 * Builds a t_2 from a path by turning path.n() into a string and passing it to u_2.a.
 */
package app.transport;

import G1.t_2;
import G1.u_2;

import ea.v_2;

import x9.Intrinsics;

public abstract class PathUtils {
    public static final t_2 fromPath(v_2 path) {
        Intrinsics.g(path, "path");
        String str = path.n().toString();
        return u_2.a(str);
    }
}
