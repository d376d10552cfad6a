/*
 * Names the seven kinds of legal text that LegalInfoBundle stores and that LegalLink recognises by
 * constant name.
 */
package legalinfo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LegalInfoType {
    INFORMATION_ABOUT,
    APP_DESCRIPTION,
    TERMS_OF_USE,
    DATA_PROTECTION_NOTICE,
    FOSS_INFORMATION,
    THIRD_PARTY_CONTENT,
    LEGAL_NOTICE;
    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
}
