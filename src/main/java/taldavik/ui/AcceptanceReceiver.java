/*
 * Bridges update-check broadcasts to an AcceptanceHost. The base receiver parses each broadcast,
 * and this subclass turns the acceptance flag into exactly one of two host callbacks. It listens
 * on the context's LocalBroadcastManager, and only once register() has been called.
 */
package taldavik.ui;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class AcceptanceReceiver extends LegalInfoReceiver {

    public interface AcceptanceHost {
        void onTermsOfUseAcceptanceRequired();

        void onTermsOfUseAccepted();
    }

    private final AcceptanceHost host;

    private final Context context;

    public AcceptanceReceiver(Context context, AcceptanceHost host) {
        super(LocalBroadcastManager.getInstance(context));

        this.context = context;
        this.host = host;
    }

    @Override
    public void onUpdateCheckCompleted(boolean acceptanceRequired) {
        super.onUpdateCheckCompleted(acceptanceRequired);

        // A broadcast without the acceptance extra arrives here as true, so the host is asked for
        // acceptance.
        if (acceptanceRequired) {
            host.onTermsOfUseAcceptanceRequired();
        } else {
            host.onTermsOfUseAccepted();
        }
    }
}
