/*
 * Success callback for an update check that runs after a stored response has already been
 * broadcast. It only passes a non-null response on to the broadcaster and stores nothing itself.
 */
package com.ixtatia.taldavik.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import legalinfo.LegalInfoResponse;

import legal.LegalBroadcaster;

final class PublishSuccessHandler extends Lambda implements Function1 {
    final LegalBroadcaster legalBroadcaster;

    PublishSuccessHandler(LegalBroadcaster legalBroadcaster) {
        super(1);
        this.legalBroadcaster = legalBroadcaster;
    }

    public final void handleResult(LegalInfoResponse legalInfoResponse) {
        // A null result produces no broadcast.
        if (legalInfoResponse != null) {
            legalBroadcaster.broadcastResult(legalInfoResponse);
        }
    }


    @Override
    public Object invoke(Object p1) {
        handleResult((LegalInfoResponse) p1);
        return Unit.INSTANCE;
    }
}
