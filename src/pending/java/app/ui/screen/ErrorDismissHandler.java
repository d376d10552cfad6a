package app.ui.screen;

import app.pairing.state.PairingState;

// Default dismiss callback that ignores the error
final class ErrorDismissHandler extends x9.u_2 implements w9.l_2 {

    /**
     * Shared instance. invoke takes the dismissed state and drops it, so dismissing changes
     * nothing.
     */
    public static final ErrorDismissHandler instance = new ErrorDismissHandler();

    ErrorDismissHandler() {
        super(1);
    }

    public final void invoke(PairingState it) {
        x9.t_2.g(it, "it");
    }

    @Override
    public Object i(Object obj) {
        invoke((PairingState) obj);
        return i9.I_2.a;
    }
}
