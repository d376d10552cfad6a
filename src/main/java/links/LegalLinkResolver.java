/*
 * Resolves a link to a LegalInfoType by matching its last path segment exactly, case included,
 * against each constant's name.
 */
package links;

import android.net.Uri;

import legalinfo.LegalInfoType;

/**
 * Maps a link clicked in a legal page to the legal page it names. Legal pages link each other by
 * the type name ("TERMS_OF_USE"), which the WebView resolves against the asset base URL.
 */
public final class LegalLinkResolver {
    private LegalLinkResolver() {
    }

    /** The type named by the link's last path segment, or null for any other link. */
    public static LegalInfoType resolve(Uri uri) {
        // A URI without path segments gives null here, and equals(null) is false, so resolve
        // returns null.
        String name = uri.getLastPathSegment();
        for (LegalInfoType type : LegalInfoType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
