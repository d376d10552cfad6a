package taldavik.ui;

import android.app.Activity;
import android.content.Context;

import com.ixtatia.taldavik.gui.InformationAboutActivity;
import com.ixtatia.taldavik.gui.LegalInfoActivity;
import com.ixtatia.taldavik.gui.TermsOfUseActivity;
import com.ixtatia.taldavik.service.TALDAVIKService;

import java.util.List;

import legalinfo.LegalInfoType;
import legalinfo.LocalLegalInfoPackage;
import logging.Logs;
import persistence.PersistenceManager;

/**
 * The [LegalInfoLauncher] provides entry points for applications to set up the legal info component
 * and to display its legal and informative screens.
 */
public final class LegalInfoLauncher {
    /**
     * Shared instance; every entry point is static, so callers never need it.
     */
    public static final LegalInfoLauncher INSTANCE = new LegalInfoLauncher();

    /**
     * Private so the only instance is INSTANCE.
     */
    private LegalInfoLauncher() {
    }

    /**
     * Initialize [LegalInfoLauncher] with your app identifier. Failures are logged, not rethrown.
     * @param context application context
     * @param appIdentifier your app identifier
     */
    public static final void initialize(Context context, String appIdentifier) {
        // Every Exception is caught and only logged, so a failed save never reaches the caller and
        // the identifier stays unsaved.
        try {
            // A new PersistenceManager is built on each call; only the app identifier is written
            // here.
            PersistenceManager persistenceManager = new PersistenceManager(context);
            persistenceManager.saveAppIdentifier(appIdentifier);
        } catch (Exception e) {
            Logs.error("TALDAVIK", "exception occurs", e);
        }
    }

    /**
     * Asks the [TALDAVIKService] to refresh the legal and information package list.
     * @param context application context
     * @param appIdentifier your app identifier
     * @param localLegalInfoPackageList within application provided legal and information package list
     */
    public static final void refreshPackageList(Context context, String appIdentifier, List<LocalLegalInfoPackage> localLegalInfoPackageList) {
        // Only forwards to TALDAVIKService; the provided local packages are passed on unchanged.
        TALDAVIKService.Companion.refreshPackageList(context, appIdentifier, localLegalInfoPackageList);
    }

    /**
     * Displays the "About" screen.
     * @param context context used to start the screen
     * @param appIdentifier your app identifier
     * @param legalInfoLanguage chosen language
     * @param title Title text shown as toolbar title
     */
    public static final void showInformationAbout(Context context, String appIdentifier, String legalInfoLanguage, String title) {
        InformationAboutActivity.Companion.start(context, appIdentifier, legalInfoLanguage, title);
    }

    /**
     * Displays the "Data Protection Notice" screen.
     * @param context context used to start the screen
     * @param appIdentifier your app identifier
     * @param legalInfoLanguage chosen language
     */
    public static final void showDataProtectionNotice(Context context, String appIdentifier, String legalInfoLanguage) {
        // Shares LegalInfoActivity with other legal screens; LegalInfoType.DATA_PROTECTION_NOTICE
        // selects which content it shows.
        LegalInfoActivity.Companion.start(
                context,
                appIdentifier,
                legalInfoLanguage,
                LegalInfoType.DATA_PROTECTION_NOTICE);
    }

    /**
     * Displays the "Terms Of Use" screen under a given [Activity].
     * @param activity activity that starts the screen
     * @param requestCode request code passed on to the screen
     * @param appIdentifier your app identifier
     * @param legalInfoLanguage chosen language
     */
    public static final void showTermsOfUse(Activity activity, int requestCode, String appIdentifier, String legalInfoLanguage) {
        // Unlike the other screens this one takes an Activity and a request code, so it can only
        // be started from an Activity.
        TermsOfUseActivity.Companion.start(activity, requestCode, appIdentifier, legalInfoLanguage);
    }

}
