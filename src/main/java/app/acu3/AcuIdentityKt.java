/*
 * Reports protocol version 2 for every identity. The argument is only null-checked and never read.
 */
package app.acu3;

import kotlin.jvm.internal.Intrinsics;

public final class AcuIdentityKt {
    public static final int protocolVersion(AcuIdentity acuIdentity) {
        Intrinsics.checkNotNullParameter(acuIdentity, "<this>");
        return 2;
    }
}
