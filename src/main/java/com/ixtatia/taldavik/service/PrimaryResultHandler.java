/*
 * Success callback for the update check when no stored response could be loaded. For a non-null
 * response it marks the app identifier updated, sets the local fallback flag, announces
 * availability and then broadcasts the response itself.
 */
package com.ixtatia.taldavik.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import legalinfo.LegalInfoResponse;

import persistence.PersistenceManager;

import legal.LegalBroadcaster;

final class PrimaryResultHandler extends Lambda implements Function1 {
    final String appIdentifier;
    final LegalBroadcaster legalBroadcaster;
    final PersistenceManager persistenceManager;

    PrimaryResultHandler(PersistenceManager persistenceManager, String str, LegalBroadcaster legalBroadcaster) {
        super(1);
        this.persistenceManager = persistenceManager;
        this.appIdentifier = str;
        this.legalBroadcaster = legalBroadcaster;
    }

    public final void handleResult(LegalInfoResponse legalInfoResponse) {
        // A null result is ignored: nothing is marked or broadcast.
        if (legalInfoResponse != null) {
            persistenceManager.markUpdated(appIdentifier);
            legalBroadcaster.setLocalFallback(true);
            // Availability is announced before the result, so receivers see the flag and
            // availability first.
            legalBroadcaster.broadcastAvailable();
            legalBroadcaster.broadcastResult(legalInfoResponse);
        }
    }


    @Override
    public Object invoke(Object p1) {
        handleResult((LegalInfoResponse) p1);
        return Unit.INSTANCE;
    }
}
