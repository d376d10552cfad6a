/*
 * Stores one LegalInfoResponse per app identifier as a Java-serialized file in the app's files
 * directory. It also records the last update check as a timestamp in private shared preferences.
 * Saving replaces the whole file, and consent is recorded by loading, changing and saving it
 * again.
 */
package persistence;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import legalinfo.LegalInfoResponse;

/**
 * Keeps the legal info of each app identifier: the last response (status and packages) as a
 * serialized file in the app's files folder, and the time of the last update check.
 */
public final class PersistenceManager {
    private final Context context;

    public PersistenceManager(Context context) {
        this.context = context;
    }

    private File responseFile(String appIdentifier) {
        // Example: identifier abc gives taldavik_abc.ser in getFilesDir().
        return new File(this.context.getFilesDir(), "taldavik_" + appIdentifier + ".ser");
    }

    /** Throws IOException when nothing is stored yet, ClassNotFoundException when it is unreadable. */
    public LegalInfoResponse loadLegalInfoResponse(String appIdentifier) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(responseFile(appIdentifier)))) {
            return (LegalInfoResponse) in.readObject();
        }
    }

    public void saveLegalInfoResponse(String appIdentifier, LegalInfoResponse legalInfoResponse) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(responseFile(appIdentifier)))) {
            out.writeObject(legalInfoResponse);
        }
    }

    public void markUpdated(String appIdentifier) {
        // Mode 0 is private. apply writes in the background, so the millisecond timestamp may not
        // be on disk yet when this returns.
        this.context.getSharedPreferences("taldavik", 0).edit().putLong("updated_" + appIdentifier, System.currentTimeMillis()).apply();
    }

    /**
     * Called when the user accepts the terms of this app identifier: the stored status is marked
     * consented, so the next update check reports no acceptance required.
     */
    public void saveAppIdentifier(String appIdentifier) throws IOException, ClassNotFoundException {
        // If nothing is stored yet, the load throws and nothing is saved. Otherwise the consent
        // flag is set on the loaded status and persisted by rewriting the whole response.
        LegalInfoResponse legalInfoResponse = loadLegalInfoResponse(appIdentifier);
        legalInfoResponse.getStatus().setConsented(true);
        saveLegalInfoResponse(appIdentifier, legalInfoResponse);
    }
}
