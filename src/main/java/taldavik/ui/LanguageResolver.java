/*
 * Finds which legal-info languages ship as asset folders and picks one for the device. Folder
 * names are read as language tags and turned either into packages of seven HTML asset paths or
 * into bare language codes. pickLanguage matches the device locale first by full tag, then by
 * language alone, and then falls back to en-GB. Each public entry point reads the asset listing
 * again, and nothing is cached between calls.
 */
package taldavik.ui;

import android.content.res.Resources;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import legalinfo.LocalLegalInfoPackage;
import logging.Logs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Resolves legal info languages from the asset folders under "taldavik/html", one folder per language
 * tag.
 */
public final class LanguageResolver {
    public static final LanguageResolver INSTANCE = new LanguageResolver();

    private LanguageResolver() {

    }

    /**
     * Builds one package per language, in input order, each with seven HTML paths. For example
     * "de-DE" gives "taldavik/html/de-DE/termsofuse.html".
     */
    private static List<LocalLegalInfoPackage> buildLanguageEntries(List<String> languages) {
        int size = languages.size();

        List<LocalLegalInfoPackage> localLegalInfoPackageList = new ArrayList<>(size);

        for (String language : languages) {

            // The language is joined in before formatting, so only %s is filled below and all
            // seven paths share one folder.
            String path = "taldavik/html/" + language + "/%s.html";

            String providerInformation = String.format(path, "providerinformation");
            String appDescription = String.format(path, "appdescription");
            String termsOfUse = String.format(path, "termsofuse");
            String dataProtection = String.format(path, "dataprotection");
            String fossInformation = String.format(path, "fossinformation");
            String thirdPartyContent = String.format(path, "thirdpartycontent");
            String legalNotices = String.format(path, "legalnotices");

            localLegalInfoPackageList.add(
                    new LocalLegalInfoPackage(
                            language,
                            providerInformation,
                            appDescription,
                            termsOfUse,
                            dataProtection,
                            fossInformation,
                            thirdPartyContent,
                            legalNotices
                            )
            );
        }

        return localLegalInfoPackageList;
    }

    /**
     * Returns the folder names under the asset root with null entries dropped. An IOException is
     * logged and yields an empty list, which later makes pickLanguage throw because en-GB is then
     * absent.
     */
    private static List<String> readLanguages(Resources resources) {
        List<String> languages = CollectionsKt.emptyList();
        try {
            String prefix = "taldavik/html";
            languages = filterNonNull(resources.getAssets().list(prefix));
        } catch (IOException e) {
            Logs.error( "TALDAVIK", "Failed to read languages.", e);
        }
        return languages;
    }

    /**
     * A null array gives an empty list; otherwise the non-null entries are copied, in their
     * original order, into a new list.
     */
    private static List<String> filterNonNull(String[] array) {
        List<String> filtered = CollectionsKt.emptyList();
        if (array != null) {
            List<String> temp = ArraysKt.asList(array);
            ArrayList<String> nonNullEntries = new ArrayList<>();
            for (String entry : temp) {
                if (entry != null) {
                    nonNullEntries.add(entry);
                }
            }
            filtered = nonNullEntries;
        }

        return filtered;
    }

    /**
     * Reads the same asset listing as readLanguages but keeps only the language part of each name,
     * so pickLanguage can take an index from this list and use it on the full-tag list.
     */
    private static List<String> readLanguageCodes(Resources resources) {
        List<String> languages = CollectionsKt.emptyList();
        try {
            String prefix = "taldavik/html";
            String[] stringArray = resources.getAssets().list(prefix);
            languages = stripRegionSuffixes(stringArray);
        } catch (IOException e) {
            Logs.error( "TALDAVIK", "Failed to read languages.", e);
        }
        return languages;
    }

    /**
     * Builds one package per asset language folder; an unreadable asset root gives an empty list.
     */
    public static List<LocalLegalInfoPackage> getAvailableLanguages(Resources resources) {
        return buildLanguageEntries(readLanguages(resources));
    }

    /**
     * Rewrites the given array in place and returns a fixed-size list view over it, so the
     * caller's array also ends up holding the shortened codes. For example, {"de-DE", "en"}
     * becomes ["de", "en"].
     */
    public static List<String> stripRegionSuffixes(String[] array) {
        for (int i = 0; i < array.length; ++i) {
            String code = array[i];
            // keeps the part before the first "-", or the whole code when it has none
            int dashIndex = StringsKt.indexOf(code, "-", 0, false);
            String shortenedCode = dashIndex == -1 ? code : code.substring(0, dashIndex);
            array[i] = shortenedCode;
        }
        return ArraysKt.asList(array);
    }

    /**
     * Reads the asset folders twice, once as full tags and once as bare codes, and matches them
     * against the default locale's language and full tag.
     */
    public static String resolveDeviceLanguage(Resources resources) {
        List<String> availableLanguages = readLanguages(resources);
        List<String> availableLanguagesWithoutRegionCode = readLanguageCodes(resources);

        String localLanguage = Locale.getDefault().getLanguage();
        String localLanguageTag = Locale.getDefault().toLanguageTag();

        return pickLanguage(availableLanguages, availableLanguagesWithoutRegionCode, localLanguage, localLanguageTag);
    }

    /**
     * Throws a RuntimeException unless en-GB is among the available tags, even when the locale
     * would match another tag. Example: tags [de-DE, en-GB], codes [de, en], locale de / de-AT.
     * de-AT is not a tag, but de sits at index 0, so de-DE is returned. With fr / fr-FR nothing
     * matches and en-GB is returned. When tags share a language, such as en-GB and en-US, the
     * first one in list order wins.
     */
    public static String pickLanguage(List<String> availableLanguages, List<String> availableLanguagesWithoutRegionCode, String localLanguage, String localLanguageTag) {
        String defaultLanguage = "en-GB";
        if (!availableLanguages.contains(defaultLanguage)) {
            throw new RuntimeException(String.format("Cannot find default language <%s>.", defaultLanguage));
        }

        String languageWithoutRegion = null;
        // The index is found in the bare-code list but read from the full-tag list, so both lists
        // must have the same order and length.
        int indexOfLocalLanguage = availableLanguagesWithoutRegionCode.indexOf(localLanguage);

        if (availableLanguages.contains(localLanguageTag)) {
            // locale is in list of available languages
            languageWithoutRegion = localLanguageTag;
        } else if (indexOfLocalLanguage != -1) {
            // language is in list of available languages
            languageWithoutRegion = availableLanguages.get(indexOfLocalLanguage);
        } else {
            // default to 'en-GB'
            languageWithoutRegion = defaultLanguage;
        }

        return languageWithoutRegion;
    }
}
