/*
 * Turns a stylesheet file name into an HTML link tag under the css/ path, so "main.css" gives
 * href="css/main.css".
 */
package app.legal;

import kotlin.jvm.internal.Intrinsics;

public final class CssLinkBuilder {
    public final String readAsset(String cssFileName) {
        Intrinsics.checkNotNullParameter(cssFileName, "cssFileName");
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/" + cssFileName + "\" />";
    }
}
