/*
 * Picks the icon key for a pairing error: Unknown maps to getErrorTryAgain and every other
 * PairingState to getErrorPairingAgainDesc, while a null argument throws from the parameter check.
 */
package app.pairing.state;

import app.resources.ResourceKeys;
import app.resources.StringResource;

import kotlin.jvm.internal.Intrinsics;

public abstract class PairingStateKt {
    public static final StringResource getPairingIcon(PairingState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        if (state instanceof PairingState.Unknown) {
            return ResourceKeys.instance.getErrorTryAgain();
        }
        return ResourceKeys.instance.getErrorPairingAgainDesc();
    }
}
