package app.pairing.state;

import app.resources.ResourceKeys;
import app.resources.StringResource;

import x9.t_2;

public abstract class PairingStateKt {
    /**
     * Unknown gets getErrorTryAgain; every other state gets getErrorPairingAgainDesc, whatever
     * getIcon returns for it.
     */
    public static final StringResource getPairingIcon(PairingState state) {
        t_2.g(state, "<this>");
        if (state instanceof PairingState.Unknown) {
            return ResourceKeys.INSTANCE.getErrorTryAgain();
        }
        return ResourceKeys.INSTANCE.getErrorPairingAgainDesc();
    }
}
