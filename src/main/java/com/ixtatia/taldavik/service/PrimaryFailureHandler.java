/*
 * One-argument callback for when the update check fails while no stored response could be loaded.
 * It builds a response from the bundled local package list, paired with a new LegalStatus, and
 * saves it under the app identifier. It then marks the identifier updated, sets the local fallback
 * flag, announces availability and finishes the update checker, in that order.
 */
package com.ixtatia.taldavik.service;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import legalinfo.LegalInfoResponse;
import legalinfo.LegalStatus;

import legal.LegalBroadcaster;
import legal.UpdateChecker;

import app.legal.AssetFileReader;
import app.legal.LegalInfoMapper;

import persistence.PersistenceManager;

final class PrimaryFailureHandler extends Lambda implements Function1 {
    final String appIdentifier;
    final AssetFileReader assetFileReader;
    final ArrayList localLegalInfoPackageList;
    final LegalBroadcaster legalBroadcaster;
    final PersistenceManager persistenceManager;
    final UpdateChecker updateChecker;

    PrimaryFailureHandler(AssetFileReader assetFileReader, ArrayList list, PersistenceManager persistenceManager, String str, LegalBroadcaster legalBroadcaster, UpdateChecker updateChecker) {
        super(1);
        this.assetFileReader = assetFileReader;
        this.localLegalInfoPackageList = list;
        this.persistenceManager = persistenceManager;
        this.appIdentifier = str;
        this.legalBroadcaster = legalBroadcaster;
        this.updateChecker = updateChecker;
    }

    // Stores the bundled legal files when the update could not be fetched.
    public final void handleFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        try {
            // The mapping reads the bundled files through the asset reader. The mapped list and a
            // default status become the stored response.
            persistenceManager.saveLegalInfoResponse(appIdentifier, new LegalInfoResponse(new LegalStatus(), LegalInfoMapper.instance.mapLegalInfoList(assetFileReader, localLegalInfoPackageList)));
        } catch (IOException e) {
            // Unreadable local files end here with an IllegalStateException, which skips the
            // marking, the broadcasts and finish.
            throw new IllegalStateException(("Some local legal files are not readable (" + e.getLocalizedMessage() + ")").toString());
        }
        persistenceManager.markUpdated(appIdentifier);
        legalBroadcaster.setLocalFallback(true);
        legalBroadcaster.broadcastAvailable();
        // The checker is finished only after the fallback has been stored and broadcast.
        updateChecker.finish();
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an Exception; the cast fails for any other type.
        handleFailure((Exception) p1);
        return Unit.INSTANCE;
    }
}
