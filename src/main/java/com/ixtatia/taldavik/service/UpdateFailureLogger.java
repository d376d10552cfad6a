/*
 * Failure callback for the update check when a stored response was already broadcast. It logs the
 * exception message at debug level and changes nothing else, so the stored response and earlier
 * broadcasts stand.
 */
package com.ixtatia.taldavik.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logs;

final class UpdateFailureLogger extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final UpdateFailureLogger INSTANCE = new UpdateFailureLogger();

    UpdateFailureLogger() {
        super(1);
    }

    public final void logFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        Logs.debug("TALDAVIKService", "Update failed: " + exception.getMessage());
    }

    @Override
    public Object invoke(Object p1) {
        logFailure((Exception) p1);
        return Unit.INSTANCE;
    }
}
